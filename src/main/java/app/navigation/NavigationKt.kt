/*
 * Sets up app navigation with a Voyager navigator that starts at StartScreen, inside a Scaffold.
 * The Scaffold shows the bottom tab bar only while the top of the stack is one of the three tab
 * screens. The content area applies the Scaffold's padding and draws the current screen with a
 * fade. VoyagerBottomNavigation shares the same navigator and pushes the tapped tab's screen onto
 * it, so switching tabs grows the back stack rather than replacing entries.
 */
@file:JvmName("NavigationKt")

package app.navigation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.icons.HomeTabIcon
import app.icons.SpeakingIcons
import app.icons.poll.PollIcons
import app.retry.StartScreen
import app.voting.VotingScreen
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.transitions.FadeTransition
import homescreen.HomeScreen
import queue.ui.QueueScreen
import app.resources.Strings
import org.jetbrains.compose.resources.stringResource
import app.theme.AppColors
import cafe.adriel.voyager.navigator.CurrentScreen

@Composable
fun AppNavigation() {
    Navigator(StartScreen) { navigator ->
        val navigationItems = listOf(HomeScreen, VotingScreen, QueueScreen)
        // The top of the stack drives both whether the bar is shown and which tab is marked
        // selected.
        val currentScreen = navigator.lastItem

        Scaffold(
            bottomBar = {
                // The bar is only shown on the top-level tab screens
                if (currentScreen in navigationItems) {
                    VoyagerBottomNavigation(
                        navigator = navigator,
                        currentScreen = currentScreen
                    )
                }
            },
            content = { paddingValues ->
                Box(
                    modifier = Modifier.padding(paddingValues),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Renders the navigator's current screen and fades between screens whenever
                    // the stack changes.
                    FadeTransition(navigator)
                }
            },
        )
    }
}
@Composable
fun VoyagerBottomNavigation(
    navigator: Navigator,
    currentScreen: Screen
) {

    // Rebuilt on every composition. The first label is a fixed string and the others come from
    // string resources. Each item uses the same vector for both icon states, so only the colours
    // show selection.
    val navigationItems = listOf(
        BottomNavItem(
            screen = HomeScreen,
            iconSelected = HomeTabIcon(),
            iconUnselected = HomeTabIcon(),
            label = "Melmenia"
        ),
        BottomNavItem(
            screen = VotingScreen,
            iconSelected = PollIcons.pollVector,
            iconUnselected = PollIcons.pollVector,
            label = stringResource(Strings.votingLabel)
        ),
        BottomNavItem(
            screen = QueueScreen,
            iconSelected = SpeakingIcons.speakingVector,
            iconUnselected = SpeakingIcons.speakingVector,
            label = stringResource(Strings.queueLabel)
        )
    )

    NavigationBar(
        containerColor = AppColors.background,
        modifier = Modifier.border(2.dp, AppColors.primary, RectangleShape)

    ) {
        // Selection is plain equality between the top screen and the item's screen, so a screen
        // that is not one of these three leaves every tab unselected.
        navigationItems.forEach { item ->
            val isSelected = currentScreen == item.screen

            // Keying on isSelected makes the lambda rebuild when selection changes, so it never
            // tests a stale value captured earlier.
            val onClick = remember(isSelected, navigator, item) {
                {
                    // Tapping the current tab does nothing. For example, with stack [Home],
                    // tapping Voting gives [Home, Voting]. Tapping Voting again leaves it
                    // unchanged, and tapping Home then gives [Home, Voting, Home].
                    if (!isSelected) {
                        navigator.push(item.screen)
                    }
                }
            }

            // Unselected icons and text use the primary colour at 0.6 alpha, and the selected item
            // gets the highlight indicator.
            NavigationBarItem(
                selected = isSelected,
                onClick = onClick,
                icon = {
                    Icon(
                        imageVector = if (isSelected) item.iconSelected else item.iconUnselected,
                        contentDescription = item.label
                    )
                },
                label = { Text(item.label) },
                colors = NavigationBarItemColors(
                    selectedIconColor = AppColors.primary,
                    selectedTextColor = AppColors.primary,
                    selectedIndicatorColor = AppColors.highlight,
                    unselectedIconColor = AppColors.primary.copy(alpha = 0.6f),
                    unselectedTextColor = AppColors.primary.copy(alpha = 0.6f),
                    disabledIconColor = Color.Gray,
                    disabledTextColor = Color.Gray
                )
            )
        }
    }
}

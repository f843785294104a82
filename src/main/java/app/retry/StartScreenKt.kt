/*
 * Builds the start screen: a logo and title, two buttons that open the username screen in
 * participant or moderator mode, a help button and a social label, all drawn over
 * FallingIconsBackground. A one-time effect hands the navigator and two state holders to
 * pollMelmenia. Whatever values those holders take then decide whether a banner with a countdown
 * shows across the top. The same reconnecting flag pushes the whole column down, so the banner and
 * the content move together. The button labels come from two small composables that read localized
 * strings.
 */
package app.retry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.voting.FallingIconsBackground
import app.composables.HelpDialog
import app.resources.Res
import app.session.SessionScreenModel
import app.arguments.MelmeniaUsernameArgs
import app.composables.ButtonIconContent
import app.composables.LabelIconContent
import app.theme.AppColors
import cafe.adriel.voyager.navigator.Navigator
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun StartScreenSelection(navigator: Navigator?, session: SessionScreenModel) {
    // While true the help dialog is shown; the help icon sets it and the dialog's dismiss callback
    // clears it.
    val showHelp = remember { mutableStateOf(false) }
    // Nothing in this composable writes these two; they are passed to pollMelmenia, and their
    // values drive the banner and the column's top padding. remember keeps them only across
    // recomposition, so countdown is back at 5 whenever the screen re-enters composition.
    val reconnecting = remember { mutableStateOf(false) }
    val countdown = remember { mutableStateOf(5) }

    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves, so recomposition never restarts the poll. With a null navigator no polling
    // happens at all.
    LaunchedEffect(Unit) {
        navigator?.let { pollMelmenia(session, it, reconnecting, countdown) }
    }

    Box(
        modifier = Modifier
            .background(AppColors.background)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        FallingIconsBackground()
        // The Column is a later child of the same Box and draws over this banner, which is why it
        // needs the extra top padding while the banner is visible.
        if (reconnecting.value){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFD54F))
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // Appends the countdown and a closing parenthesis to the localized text, so a
                // countdown of 5 ends the line with "5s)"; the resource string supplies everything
                // before the number.
                Text(
                    text = stringResource(Res.string.reconnecting) + "${countdown.value}s)",
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = AppColors.text,
                        fontSize = 18.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }

        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(top = if (reconnecting.value) 40.dp else 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.fillMaxHeight(0.05f))
            Icon(
                painter = painterResource(Res.drawable.app_logo),
                contentDescription = "App Logo",
                modifier = Modifier.fillMaxWidth(0.8f).fillMaxHeight(0.4f),
                tint = AppColors.onPrimary
            )
            Text(
                text = "Melmenia",
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = AppColors.onPrimary,
                    fontSize = 48.sp
                ),
            )
            Spacer(modifier = Modifier.fillMaxHeight(0.2f))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons push the same screen type and differ only in the
                // MelmeniaUsernameArgs value passed in; with a null navigator a click does
                // nothing.
                Button(
                    onClick = { navigator?.push(MelmeniaUsernameScreen(MelmeniaUsernameArgs.PARTICIPANT)) },
                    modifier = Modifier.fillMaxWidth(0.9f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.primary,
                        contentColor = AppColors.onPrimary
                    ),
                    content = { StartScreenLabelOne() })
            }
            Spacer(modifier = Modifier.fillMaxHeight(0.05f))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // MODERATOR pairs with the create_melmenia label, while the button above pairs
                // PARTICIPANT with join_as_participant.
                Button(
                    onClick = { navigator?.push(MelmeniaUsernameScreen(MelmeniaUsernameArgs.MODERATOR)) },
                    modifier = Modifier.fillMaxWidth(0.9f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.primary,
                        contentColor = AppColors.onPrimary
                    ),
                    content = { StartScreenLabelTwo() })
            }
            Spacer(modifier = Modifier.fillMaxHeight(0.15f))
            Row(
                modifier = Modifier.fillMaxHeight(0.5f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Only flips showHelp; the dialog below is composed on the next recomposition and
                // dropped again once its callback clears the flag.
                IconButton(
                    onClick = { showHelp.value = true },
                    content = { ButtonIconContent() }
                )
                if (showHelp.value) {
                    HelpDialog(
                        { showHelp.value = false },
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(0.85f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {
                IconButton(
                    onClick = {},
                    content = { LabelIconContent() }
                )
                Text(
                    text = stringResource(Res.string.instagram),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

/**
 * Supplies the first button's content slot, reading the string on each composition so it follows
 * the current locale.
 */
@Composable
fun StartScreenLabelOne() {
    Text(stringResource(Res.string.join_as_participant))
}

@Composable
fun StartScreenLabelTwo() {
    Text(stringResource(Res.string.create_melmenia))
}

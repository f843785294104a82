/*
 * The entry screen of the home area. It resolves the navigator, a session model scoped to the
 * navigator and a moderator model provided by Koin, then hands all three to Home.
 */
package homescreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.backhandler.BackHandler
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import app.moderation.ModeratorScreenModel

object HomeScreen : Screen {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content() {
        // A disabled handler does not intercept back presses, so system back behaves as if none
        // were registered.
        BackHandler(enabled = false) {}

        // currentOrThrow fails immediately when no navigator is provided above this screen.
        val navigator = LocalNavigator.currentOrThrow

        // Scoped to the navigator, so other screens in it share this instance and it outlives this
        // screen.
        val sessionModel = navigator.rememberNavigatorScreenModel { SessionScreenModel() }
        // Provided by Koin and scoped to this screen, unlike the session model, which is shared
        // across the navigator.
        val homeScreenModel = koinScreenModel<ModeratorScreenModel>()

        Home(
            screenModel = homeScreenModel,
            navigator = navigator,
            session = sessionModel
        )
    }
}

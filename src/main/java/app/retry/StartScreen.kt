/*
 * Defines the entry Screen. It swallows system back presses and passes the navigator and a
 * navigator-scoped SessionScreenModel on to StartScreenSelection.
 */
package app.retry

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.backhandler.BackHandler
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * Entry screen; what it shows is decided by StartScreenSelection.
 */
object StartScreen : Screen {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content() {

        // The empty handler consumes back presses while this screen is shown, so system back does
        // nothing here.
        BackHandler {
        }

        val navigator = LocalNavigator.currentOrThrow

        // Scoped to the navigator rather than to this screen, so the session model outlives
        // StartScreen being replaced and later shown again.
        val sessionModel = navigator.rememberNavigatorScreenModel { SessionScreenModel() }

        StartScreenSelection(navigator, sessionModel)
    }
}

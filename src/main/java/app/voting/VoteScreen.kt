/*
 * Shows the vote result by handing the current navigator and the session model to VoteResult.
 */
package app.voting

import androidx.compose.runtime.Composable
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * Results of the vote that just ended, read from the shared session.
 */
object VoteScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Scoped to the navigator, so this returns the same SessionScreenModel instance that other
        // screens in the navigator already use.
        val sessionModel = navigator.rememberNavigatorScreenModel { SessionScreenModel() }
        VoteResult(navigator, sessionModel)
    }
}

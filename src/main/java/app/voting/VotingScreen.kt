/*
 * Shows the moderator or the participant voting view, depending on the session model's moderator
 * check, and ignores back presses.
 */
package app.voting

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.backhandler.BackHandler
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

internal object VotingScreen : Screen {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Scoped to the navigator, so screens on the same navigator receive this
        // SessionScreenModel rather than a new one.
        val model = navigator.rememberNavigatorScreenModel { SessionScreenModel() }
        // The empty handler consumes back presses, so back does nothing on this screen.
        BackHandler { }
        if (model.isModerator()) {
            VotingScreenModerator(
                navigator = navigator,
                sessionModel = model,
            )
        } else {
            ParticipantVoteList(session = model)
        }
    }
}

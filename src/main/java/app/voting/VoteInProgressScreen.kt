/*
 * Shows a vote that is under way. It takes the voting model from Koin and a session model held by
 * the navigator, and runs the countdown for the session's current vote. It disposes the voting
 * model when the screen leaves composition.
 */
package app.voting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import app.session.SessionScreenModel
import app.vote.VotingScreenModel
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

object VoteInProgressScreen : Screen {
    @Composable
    override fun Content() {
        val screenModel = koinScreenModel<VotingScreenModel>()
        val navigator = LocalNavigator.currentOrThrow
        // rememberNavigatorScreenModel stores the session model with the navigator rather than
        // with this screen, so each screen on that navigator shares the same session state.
        val sessionModel = navigator.rememberNavigatorScreenModel { SessionScreenModel() }
        val currentVote = sessionModel.getCurrentVote()

        // Keyed on the current vote, so the countdown restarts each time a new vote arrives.
        LaunchedEffect(currentVote) {
            updateVoteCountdown(screenModel, sessionModel)
        }

        // Keyed on Unit, so the effect is set up once and its dispose block runs only when this
        // content leaves composition.
        DisposableEffect(Unit) {
            onDispose {
                screenModel.disposeScreenModel()
            }
        }

        VoteInProgressWithAnimation(screenModel,sessionModel)
    }
}

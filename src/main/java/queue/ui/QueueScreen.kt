/*
 * Defines the queue screen, which shows a moderator or a participant queue view depending on
 * whether the session model reports a moderator.
 */
package queue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.backhandler.BackHandler
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

object QueueScreen : Screen {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content() {
        // The empty onBack consumes the back gesture, so pressing back keeps this screen in place.
        BackHandler(onBack = {})
        // Queue models come from Koin; the session model is shared by the whole navigator
        val speakingRequestScreenModel = koinScreenModel<SpeakingRequestScreenModel>()
        val speakingViewModel = koinScreenModel<SpeakingViewModel>()
        val navigator = LocalNavigator.currentOrThrow

        // The factory lambda runs only when the navigator holds no SessionScreenModel yet.
        val sessionScreenModel = navigator.rememberNavigatorScreenModel { SessionScreenModel() }

        // Both queue models are resolved before this check, even though each branch uses only one
        // of them.
        if (sessionScreenModel.isModerator()) {
            ModeratorQueue(speakingRequestScreenModel, navigator, sessionScreenModel)
        } else {
            ParticipantQueue(speakingViewModel, navigator, sessionScreenModel)
        }
    }
}

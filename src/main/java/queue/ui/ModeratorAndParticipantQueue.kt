/*
 * Defines the participant and moderator queue screens, which Java sees under the class name
 * QueueScreenKt. ModeratorQueue listens for melmenia updates while it is composed, builds a header
 * from the session's speaking-request count and passes the rest to ModeratorQueueContent.
 * ParticipantQueue restarts a queue sync whenever the session's melmenia changes. It works out a
 * position line from SpeakingViewModel and lays out the top bar, that line, the request-type
 * picker and two dialogs. Both screens read shared session data from SessionScreenModel, and their
 * dialogs open and close through state flags on their own screen models.
 */
@file:JvmName("QueueScreenKt")

package queue.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composables.ErrorDialog
import app.composables.TopBar
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import org.jetbrains.compose.resources.stringResource
import app.resources.Res
import app.theme.AppColors
import app.resources.Strings

/**
 * Moderator view of the speaking queue. Server updates reach it only while the listener below is
 * registered, which is while the screen is composed.
 */
@Composable
fun ModeratorQueue(screenModel: SpeakingRequestScreenModel, navigator: Navigator, sessionScreenModel: SessionScreenModel) {
    // Runs once per entry into the composition. The returned lambda, if any, unregisters the
    // melmenia listener.
    DisposableEffect(Unit) {
        val stopListening: (() -> Unit)? = screenModel.startMelmeniaListen()

        onDispose {
            stopListening?.invoke()  // Remove the listener when leaving the screen
        }
    }

    // Held in remembered state but overwritten on every pass below, so it never keeps an outdated
    // count.
    var headerText by remember { mutableStateOf("") }
    // The header is recomputed on every recomposition. An empty or missing request list shows the
    // bare title. Otherwise the count is appended, so three requests give "title: 3".
    val melmenia = sessionScreenModel.getMelmenia()
    if (melmenia?.speakingRequests.isNullOrEmpty()) {
        headerText = stringResource(Res.string.queue)
    } else {
        // The !! depends on the branch above having excluded a null or empty list. getMelmenia is
        // called again here, so it must return the same melmenia within one composition.
        headerText = stringResource(Res.string.queue) + ": ${sessionScreenModel.getMelmenia()?.speakingRequests!!.size}"
    }

    // Fills the screen and passes the computed header text to the content.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        ModeratorQueueContent(screenModel, navigator, sessionScreenModel, headerText)
    }
}

/**
 * Participant view: the own queue position, the choice of request type, and the withdraw and error
 * dialogs.
 */
@Composable
fun ParticipantQueue(screenModel: SpeakingViewModel, navigator: Navigator, sessionScreenModel: SessionScreenModel) {
    val melmenia = sessionScreenModel.getMelmenia()
    // Keyed on the melmenia, so a new melmenia instance cancels the running sync and starts a new one.
    LaunchedEffect(melmenia) {
      // A QueueSyncAction is built and invoked straight away inside the effect's coroutine.
      QueueSyncAction(screenModel, sessionScreenModel)()
    }
    // Branch order matters. A pending request blanks the text first. The -1 check must come before
    // the non-zero branch, or "-1" would be shown as a position. Position 0 means it is this
    // participant's turn.
    val queuePositionText = when  {
        screenModel.isRequesting.value -> ""
        screenModel.currentQueuePosition() != null && SpeakingViewModel.findQueuePosition(sessionScreenModel) == -1 -> ""
        screenModel.currentQueuePosition() == null -> stringResource(Strings.notInQueue)
        // Example: when findQueuePosition returns 3, the text is the queuePosition string followed
        // by " 3". findQueuePosition may be evaluated several times in one composition.
        screenModel.currentQueuePosition() != null && SpeakingViewModel.findQueuePosition(sessionScreenModel) != 0 -> "${stringResource(Strings.queuePosition)} ${SpeakingViewModel.findQueuePosition(sessionScreenModel)}"
        screenModel.currentQueuePosition() != null && SpeakingViewModel.findQueuePosition(sessionScreenModel) == 0 -> stringResource(Strings.itsYourTurn)
        else -> stringResource(Strings.notInQueue)
    }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar's action slot holds the withdraw action, and back pops this screen.
        TopBar(stringResource(Res.string.queue), { ParticipantQueueActions(screenModel) }, { navigator.pop() })
        // Pads 12dp on the sides and none vertically, and centres the content in the remaining
        // space.
        Box(modifier = Modifier.fillMaxSize().padding(12.dp,0.dp), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = queuePositionText,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = AppColors.highlightColor,
                        fontSize = 22.sp
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The request-type picker sits 12dp below the position text and gets both models.
                SelectSpeakingRequestTypeSquare(screenModel,sessionScreenModel)
            }
        }

        // Dismissing resets the flag, which removes the dialog on the next recomposition.
        if (screenModel.showConfirmDialog.value) {
            // The confirm content comes from QueueLambda with kind 1. The dismiss lambda only
            // lowers the flag.
            ConfirmDialog({ screenModel.showConfirmDialog.value = false }) { QueueLambda(screenModel, sessionScreenModel, 1)() }
        }
        // Read once into a local so the null check and the dialog see the same message.
        val message = screenModel.errorMessage.value
        // A null message means no dialog. Dismissing clears the message.
        if (message != null) {
            ErrorDialog(true, message, { screenModel.errorMessage.value = null })
        }
    }
}

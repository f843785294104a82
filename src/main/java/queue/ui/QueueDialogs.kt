/*
 * Composables for two dialogs: the participant's withdraw confirmation and the moderator's
 * wipe-queue confirmation, with their titles, texts and button labels. Button labels are stored as
 * RowScope lambdas in two objects, so the same instances are reused across recompositions and Java
 * code can read them as fields. The dialogs open and close through flags on the screen models.
 * These composables only set those flags or run the session action that wipes the queue.
 */
package queue.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.recruit.SessionActionFunction
import app.resources.Res
import app.session.SessionScreenModel
import app.theme.AppColors
import org.jetbrains.compose.resources.stringResource

/**
 * The participant's top-bar action: withdraw the own request (opens ConfirmDialog).
 */
@Composable
fun ParticipantQueueActions(screenModel: SpeakingViewModel) {
    // Calls ContentLambda with kind 1 directly, passing the current composer and 0 as the changed
    // flags.
    ContentLambda(screenModel, 1)(currentComposer, 0)
}

/**
 * Asks the participant to confirm withdrawing the own speaking request.
 */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, confirmButton: @Composable () -> Unit) {
    // Tapping outside the dialog and pressing No both run onDismiss. The caller provides the
    // confirm button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton,
        dismissButton = { TextButton(onClick = onDismiss, content = WithdrawDialogTexts.noText) },
        title = WithdrawDialogTexts.titleText,
        containerColor = AppColors.dialogContainer
    )
}

// Wipe-queue dialog of the moderator queue
@Composable
fun ConfirmDialogButton(model: SpeakingRequestScreenModel, session: SessionScreenModel) {
    // The action object is rebuilt only when the model or the session changes, so recompositions
    // reuse it.
    val onClick = remember(model, session) { SessionActionFunction(2, model, session) }
    // Confirming also closes the dialog; the queue empties when the server's QueueWiped arrives.
    TextButton(onClick = { onClick(); model.isSubmitted.value = false }, content = QueueRowLambdas.clearQueueText)
}

@Composable
fun DismissDialogButton(model: SpeakingRequestScreenModel) {
    // Delegates to ContentLambda with kind 0, called the same way as in ParticipantQueueActions.
    ContentLambda(model, 0)(currentComposer, 0)
}

@Composable
fun ConfirmDialogTitle() {
    Text(stringResource(Res.string.clear_queue))
}

@Composable
fun ConfirmDialogText() {
    Text(stringResource(Res.string.clear_queue_confirmation))
}

/**
 * Texts of the queue dialogs' buttons.
 */
object QueueRowLambdas {
    /**
     * Because the property sits in an object, JvmField turns it into a static field that Java
     * reads without a getter.
     */
    @JvmField
    val cancelText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.cancel)) }

    @JvmField
    val yesText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.yes)) }

    @JvmField
    val clearQueueText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.clear_queue)) }
}

/**
 * Texts of the participant's withdraw dialog.
 */
object WithdrawDialogTexts {
    @JvmField
    val noText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.no)) }

    @JvmField
    val titleText: @Composable () -> Unit = { Text("Remove from queue") }
}

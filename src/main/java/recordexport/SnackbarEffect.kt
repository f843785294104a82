/*
 * Shows a pending message as a snackbar, then clears it on the screen model so it is not shown
 * again.
 */
package recordexport

import androidx.compose.material3.SnackbarHostState
import recordexport.viewmodel.RecordExportScreenModel

internal suspend fun SnackbarEffect(message: String?, snackbarHostState: SnackbarHostState, screenModel: RecordExportScreenModel) {
    message?.let {
        snackbarHostState.showSnackbar(it)
        // showSnackbar suspends until the snackbar is dismissed, so the message is cleared only
        // after that.
        screenModel.message.value = null
    }
}

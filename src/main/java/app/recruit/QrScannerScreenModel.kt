/*
 * Holds the state that QrScannerScreen reads. The screen's entry effect turns the scanner on, and
 * onCodeScanned hands each code to SessionContentLambda with the session and navigator.
 * closeErrorDialog clears the error and the submitting flag together, so the scanner shows again.
 */
package app.recruit

import androidx.compose.runtime.mutableStateOf
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.navigator.Navigator

/**
 * The QR scanner screen's model: the joining user's name, whether the scanner is shown, and the
 * error dialog.
 */
class QrScannerScreenModel : ScreenModel {
    var username: String = ""
    // True from a scan until Home opens or its error is closed; the screen shows a spinner instead
    // of the scanner.
    val isSubmitting = mutableStateOf(false)
    val isScannerShown = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    /**
     * Shows the scanner; it asks for the camera permission itself.
     */
    fun checkAndRequestCameraPermission() {
        isScannerShown.value = true
    }

    /**
     * The Boolean cast throws ClassCastException if SessionContentLambda returns anything else.
     */
    fun onCodeScanned(code: String, session: SessionScreenModel, navigator: Navigator): Boolean =
        SessionContentLambda(this, session, navigator).invoke(code) as Boolean

    fun closeErrorDialog() {
        errorMessage.value = null
        isSubmitting.value = false
    }
}

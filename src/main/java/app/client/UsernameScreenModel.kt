/*
 * Compose state for the username screen. Edits go through updateUsername, and showError and
 * dismissError drive the dialog.
 */
package app.client

import androidx.compose.runtime.mutableStateOf
import app.sequence.LambdaFunction
import cafe.adriel.voyager.core.model.ScreenModel

/**
 * The username screen's model: the name typed so far and the error dialog.
 */
class UsernameScreenModel : ScreenModel {
    val username = mutableStateOf("")
    // Set once the name reaches the 25-character limit; the field then shows its limit message.
    val isError = mutableStateOf(false)
    val isErrorVisible = mutableStateOf(false)
    val errorMessage = mutableStateOf("")

    /**
     * Takes an edit of the field through LambdaFunction kind 6: newlines are removed, up to 25
     * characters are taken, a longer name is refused and the field keeps its last value.
     */
    fun updateUsername(value: String) {
        // A fresh LambdaFunction is built for each edit and given this model, so the edit rules
        // live there and not in this method.
        LambdaFunction(this, 6).invoke(value)
    }

    fun showError(message: String) {
        errorMessage.value = message
        isErrorVisible.value = true
    }

    fun dismissError() {
        // Only hides the dialog; errorMessage keeps the old text until the next showError replaces
        // it.
        isErrorVisible.value = false
    }
}

package app.client

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel

/**
 * The username screen's model: the name typed so far and the error dialog.
 */
class Client : ScreenModel {
    val username = mutableStateOf("")
    // Set once the name reaches the 25-character limit; the field then shows its limit message.
    val isError = mutableStateOf(false)
    val isErrorVisible = mutableStateOf(false)
    val errorMessage = mutableStateOf("")

    /**
     * Newlines are removed first. Up to 25 characters are taken; a longer name is refused, the
     * field keeps its last value.
     */
    fun updateUsername(value: String) {
        val filtered = value.replace("\n", "")
        if (filtered.length < 25) {
            username.value = filtered
            isError.value = false
        } else if (filtered.length == 25) {
            username.value = filtered
            isError.value = true
        } else {
            isError.value = true
        }
    }

    fun showError(message: String) {
        errorMessage.value = message
        isErrorVisible.value = true
    }

    fun dismissError() {
        isErrorVisible.value = false
    }
}

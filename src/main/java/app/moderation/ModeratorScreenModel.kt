/*
 * Holds the Compose state for the moderator screen: the loading and error values that
 * WarnUserAction and UnwarnUserAction set around their requests, several dialog flags, a pending
 * kick target, and one HTTP client that both actions send through.
 */
package app.moderation

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import app.network.HttpClientFactory
import melmenia.dto.UserDto

class ModeratorScreenModel() : ScreenModel {
    val httpClient = HttpClientFactory.create()

    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val showHelpDialog = mutableStateOf(false)
    val showDialog = mutableStateOf(false)
    val showKickDialog = mutableStateOf(false)
    val showRoleDialog = mutableStateOf(false)
    val kickTarget = mutableStateOf<UserDto?>(null)

    private val _user = mutableStateOf<UserDto?>(null)
    /**
     * The getter returns the private MutableState itself rather than a read-only view, so callers
     * can still assign user.value.
     */
    val user get() = _user

    fun setLoading(newValue: Boolean) {
        isLoading.value = newValue
    }

    fun setErrorMessage(newValue: String?) {
        errorMessage.value = newValue
    }

    override fun onDispose() {
        super.onDispose()
    }
}

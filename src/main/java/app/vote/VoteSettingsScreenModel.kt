/*
 * Holds the form state for creating a vote as Compose state, together with an HTTP client.
 * createVote checks the title, options and top count, and reports the first problem through the
 * error dialog. When the checks pass, it launches submitVote in the screen model's scope.
 * submitVote then reads these same fields and resets them after a successful request.
 */
package app.vote

import androidx.compose.runtime.mutableStateOf
import app.network.HttpClientFactory
import app.session.SessionScreenModel
import app.voting.VoteTextFieldListener
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch

class VoteSettingsScreenModel: ScreenModel {
    val httpClient = HttpClientFactory.create()
    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val title = mutableStateOf("")
    val options = mutableStateOf(listOf("", ""))
    val showErrorDialog = mutableStateOf(false)
    val errorDialogMessage = mutableStateOf("")
    val topCountInput = mutableStateOf("2")
    val isPublic = mutableStateOf(false)
    val pin = mutableStateOf("")
    val titleAtLimit = mutableStateOf(false)
    val voteMode = mutableStateOf(0)
    val timerSeconds = mutableStateOf(30f)
    val allowMultiple = mutableStateOf(true)

    fun currentOptions(): List<String> { return options.value }
    fun currentVoteMode(): Int { return voteMode.value }
    fun setErrorDialogMessage(errorDialogMessage: String) { this.errorDialogMessage.value = errorDialogMessage }
    fun setShowErrorDialog(showErrorDialog: Boolean) {this.showErrorDialog.value = showErrorDialog}
    fun setAddMultiple(allow: Boolean) { allowMultiple.value = allow }
    fun selectMode(mode: Int) { voteMode.value = mode }
    /**
     * Option edits go through VoteTextFieldListener, not by writing directly to options.
     */
    fun setOption(index: Int, text: String) { VoteTextFieldListener(this, index, mutableStateOf(false)).invoke(text) }
    fun clearError() { setShowErrorDialog(false) }

    /**
     * Checks the form; a failed check shows its message in the error dialog, otherwise the vote is
     * sent with the non-blank options.
     */
    fun createVote(session: SessionScreenModel, titleError: String, optionsError: String,
                   durationError: String, createError: String) {
        // Blank options are dropped before counting. For example, ["Yes", " ", "No"] leaves two
        // options, which is enough.
        val selected = ArrayList(currentOptions().filter { it.isNotBlank() })
        // The checks run in order, so a blank title together with fewer than two options reports
        // only createError.
        val error = when {
            title.value.isBlank() && selected.size < 2 -> createError
            title.value.isBlank() -> titleError
            selected.size < 2 -> optionsError
            // In mode 1, the top count must be smaller than the number of options. With 3 options,
            // "3" fails but "2" passes. Text that does not parse counts as 0 and passes.
            currentVoteMode() == 1 && (topCountInput.value.toIntOrNull() ?: 0) >= selected.size -> durationError
            else -> null
        }
        if (error != null) {
            setErrorDialogMessage(error)
            setShowErrorDialog(true)
            return
        }
        // The request runs asynchronously, so createVote returns before the result is known.
        screenModelScope.launch { submitVote(this@VoteSettingsScreenModel, selected, session) }
    }
}

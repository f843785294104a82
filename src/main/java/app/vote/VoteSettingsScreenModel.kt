package app.vote

import androidx.compose.runtime.mutableStateOf
import app.network.HttpClientFactory
import cafe.adriel.voyager.core.model.ScreenModel

/**
 * Compose state behind the vote setup form; submitVote reads it and restores these initial values
 * after success.
 */
class VoteSettingsScreenModel: ScreenModel {
    val httpClient = HttpClientFactory.create()
    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val title = mutableStateOf("")
    val options = mutableStateOf(listOf("", ""))
    val busy = mutableStateOf(false)
    val note = mutableStateOf("")
    /**
     * Kept as text and parsed in submitVote, where anything outside 1 to 9 means TOP1.
     */
    val topCountInput = mutableStateOf("2")
    val isPublic = mutableStateOf(false)
    val pin = mutableStateOf("")
    val isSecret = mutableStateOf(false)
    /**
     * 0 to 3 select the vote type in submitVote; other values give TOP1.
     */
    val voteMode = mutableStateOf(0)
    val timerSeconds = mutableStateOf(30f)
    val allowMultiple = mutableStateOf(true)

    fun currentOptions(): List<String> { return options.value }
    fun currentVoteMode(): Int { return voteMode.value }
    fun setNote(note: String) { this.note.value = note }
    fun setBusy(busy: Boolean) {this.busy.value = busy}
}

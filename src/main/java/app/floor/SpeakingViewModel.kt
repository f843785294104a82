package app.floor

import app.network.HttpClientFactory
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.ScreenModel
import androidx.compose.runtime.mutableStateOf
import io.ktor.client.HttpClient

class SpeakingViewModel : ScreenModel {

    val httpClient: HttpClient = HttpClientFactory.create()

    /**
     * These are Compose states, so UI that reads them recomposes when they change.
     */
    val isRequesting = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val isLoading = mutableStateOf(false)
    val isQueued = mutableStateOf(false)
    val queuePosition = mutableStateOf<Int?>(null)
    val showConfirmDialog = mutableStateOf(false)

    fun currentQueuePosition(): Int? = queuePosition.value

    fun setLoading(value: Boolean) { isLoading.value = value }
    fun setQueuePosition(value: Int?) { queuePosition.value = value }

    companion object {
        // -1 when the user has no request in the list
        fun findQueuePosition(session: SessionScreenModel): Int? {
            val melmenia = session.melmenia ?: return null
            val requests = melmenia.speakingRequests ?: return null
            // Returns null when melmenia or its request list is missing. session.user!! runs only
            // for a non-empty list, and throws if no user is set.
            return requests.indexOfFirst { it.userDto.id == session.user!!.id }
        }
    }
}

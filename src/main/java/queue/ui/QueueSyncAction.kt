/*
 * Syncs the speaking view model with whether the logged-in user has a request in the session's
 * melmenia queue. If a request is found, loading is switched on and the request type is mapped to
 * a fixed position. Otherwise both values are cleared and two stored request preferences are
 * removed.
 */
package queue.ui

import app.floor.SpeakingViewModel
import app.resources2.SpeakingRequestType
import app.session.SessionScreenModel

class QueueSyncAction(
    private val speakingViewModel: SpeakingViewModel,
    private val session: SessionScreenModel
) {

    /**
     * Requires both a melmenia and a logged-in user; either being null throws.
     */
    suspend operator fun invoke() {
        val melmenia = session.getMelmenia()!!

        // Проверяем, есть ли пользователь в очереди запросов
        val pendingRequest = melmenia.speakingRequests.find { it.userDto.id == session.getUser()!!.id }
        val inPending = pendingRequest != null

        if (inPending) {
            speakingViewModel.setLoading(true)
            // A fixed mapping, e.g. QUESTION gives position 2.
            val position = when (pendingRequest!!.type) {
                SpeakingRequestType.SPEECH -> 0
                SpeakingRequestType.RESPONSE -> 1
                SpeakingRequestType.QUESTION -> 2
                SpeakingRequestType.TECHNICAL_RESPONSE -> 3
            }
            speakingViewModel.setQueuePosition(position)
            // Returning here leaves the stored request preferences in place.
            return
        }

        // Нет в очереди → сброс
        speakingViewModel.setLoading(false)
        speakingViewModel.setQueuePosition(null)
        session.preferences.remove("myRequestTime")
        session.preferences.remove("myRequestType")
    }
}

package queue.ui

import app.floor.SpeakingViewModel
import app.floor.speakRequestJob
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch

class QuadrantSelectAction(
    val model: SpeakingViewModel,
    val index: Int,
    val session: SessionScreenModel,
) : () -> Unit {
    /**
     * Ignores taps while a request is loading. Setting loading before launching drops a second tap
     * that arrives before the coroutine starts.
     */
    override fun invoke() {
        if (model.isLoading.value) return

        // Do nothing if the current user already has a speaking request
        val melmenia = session.getMelmenia()!!
        // Throws if there is no melmenia or no user.
        if (melmenia.speakingRequests.any { it.userDto.id == session.getUser()!!.id }) return

        model.setLoading(true)
        model.screenModelScope.launch {
            model.speakRequestJob(index, session)
        }
    }

}

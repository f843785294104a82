/*
 * Holds callable objects that set the state flags behind the queue dialogs, plus a suspend helper
 * that refills the moderator's timer. Each class implements () -> Unit, so a screen can pass an
 * instance wherever a click lambda is expected. Instances are built with a model and a kind and
 * then called like functions.
 */
package queue.ui

import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.session.SessionScreenModel
import melmenia.dto.SpeakingRequestDto

/**
 * Click handlers of the queue screens; kind picks the action.
 */
// 2 = open the participant's withdraw dialog
class QueueActionLambda(val model: SpeakingViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        model.showConfirmDialog.value = true
    }
}

// 2 = open the moderator's wipe-queue dialog
class ModeratorSelectAction(val model: SpeakingRequestScreenModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        model.isSubmitted.value = true
    }
}

// 3 = close the moderator's wipe-queue dialog
class DialogCallbacks(val model: SpeakingRequestScreenModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        model.isSubmitted.value = false
    }
}

/**
 * Runs when a new current speaker is shown: the timer is refilled with that request type's
 * speaking time (seconds in the melmenia's settings).
 */
suspend fun resetTimerForSpeaker(
    speakingRequest: SpeakingRequestDto,
    screenModel: SpeakingRequestScreenModel,
    sessionScreenModel: SessionScreenModel
) {
    // Example: a stored duration of 90 for the request's type becomes 90_000 ms. Either !! throws
    // if no melmenia is loaded or its map has no entry for the type.
    screenModel.resetTimer(sessionScreenModel.getMelmenia()!!.speakingRequestDuration[speakingRequest.type]!! * 1_000L)
}

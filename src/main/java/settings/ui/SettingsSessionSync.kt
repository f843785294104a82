/*
 * Copies a session's vote and ordering flags, its four speaking request durations as strings, and
 * its per-type priorities into the view model, replacing what the settings screen shows.
 */
package settings.ui

import app.melmenia.MelmeniaViewModel
import app.resources2.SpeakingRequestType
import app.session.SessionScreenModel
import kotlinx.coroutines.CoroutineScope
import settings.items.MessageTypeItem

/**
 * Every read below force-unwraps melmenia, so a session without one throws NullPointerException
 * before any value is copied.
 */
suspend fun CoroutineScope.settingsSessionSync(
    vm: MelmeniaViewModel,
    sessionModel: SessionScreenModel,
) {
    vm.isModeratorAllowedToVote.value = sessionModel.melmenia!!.isModeratorAllowedToVote
    vm.isChronologicalOrdering.value = sessionModel.melmenia!!.isChronologicalOrdering
    vm.speechTime.value = sessionModel.melmenia!!.speakingRequestDuration[SpeakingRequestType.SPEECH].toString()
    vm.responseTime.value = sessionModel.melmenia!!.speakingRequestDuration[SpeakingRequestType.RESPONSE].toString()
    vm.questionTime.value = sessionModel.melmenia!!.speakingRequestDuration[SpeakingRequestType.QUESTION].toString()
    vm.technicalResponseTime.value = sessionModel.melmenia!!.speakingRequestDuration[SpeakingRequestType.TECHNICAL_RESPONSE].toString()

    // Rebuilds each entry with order set to the session priority plus one, so priority 0 gives
    // order 1, and then sorts by that order. sortedBy is stable, so equal orders keep their
    // previous relative position. A type whose priority lookup returns null throws at !!.
    vm.entries.value = vm.entries.value
        .map {
            MessageTypeItem(
                it.typeEnum,
                it.icon,
                it.label,
                sessionModel.melmenia!!.speakingRequestPriority[it.typeEnum]!!.toInt() + 1,
            )
        }
        .sortedBy { it.order }
}

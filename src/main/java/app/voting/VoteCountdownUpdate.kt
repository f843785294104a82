package app.voting

import cafe.adriel.voyager.core.model.screenModelScope
import kotlin.time.Duration
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import melmenia.dto.VoteType
import app.session.SessionScreenModel
import app.vote.VotingScreenModel
import app.vote.countdown

/**
 * Die Funktion updateVoteCountdown aktualisiert die Verbleibende Zeit für Wahlabstimmungen und setzt den Zustand
 * für die Auswahlvorgänge zurück. Sie berechnet die verbleibende Zeit bis zum Ende der Abstimmung und setzt
 * diese in state.countdown. Abhängig von der Wahlmethode wird die Anzahl der maximal auswählbaren Optionen angepasst.
 * Nach der Berechnung wird ein neuer Job gestartet.
 */
suspend fun updateVoteCountdown(state: VotingScreenModel, session: SessionScreenModel) {
    state.hasStarted.value = false
    val currentTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    val endTime = session.getCurrentVote()?.endTime

    // Both times are read in the system zone, so endTime counts as local wall-clock time.
    val timeDiff: Duration? = endTime?.let {
        endTime.toInstant(TimeZone.currentSystemDefault()) - currentTime.toInstant(TimeZone.currentSystemDefault())
    }
    // Clamping comes before the subtraction, so 90 s left gives 89, and a past end gives -1.
    val countdown = timeDiff?.inWholeSeconds?.toInt()?.coerceAtLeast(0)?.minus(1)
    // Without an end time the previous countdown value stays.
    countdown?.let { state.countdown.intValue = it }

    state.selectedIndex.value = -1
    state.selectedIndices.value = mutableSetOf()

    val voteType = session.getCurrentVote()?.type
    state.maxSelections.value = when (voteType) {
        VoteType.ABOVE50,
        VoteType.ABOVE66 -> session.getCurrentVote()!!.options.size
        VoteType.TOP2 -> 2
        VoteType.TOP3 -> 3
        VoteType.TOP4 -> 4
        VoteType.TOP5 -> 5
        VoteType.TOP6 -> 6
        VoteType.TOP7 -> 7
        VoteType.TOP8 -> 8
        VoteType.TOP9 -> 9
        else -> 1
    }

    // Job starten (ersetzt vorheriges)
    state.countdownJob?.cancel()
    // The old job is cancelled first so only one countdown ticks. It is stored so the next call
    // can cancel it.
    val job = state.screenModelScope.launch {
        countdown(state)
    }
    state.countdownJob = job
}

package app.voting

import cafe.adriel.voyager.core.model.screenModelScope
import kotlin.time.Duration
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.enums.VotingMethod
import app.session.SessionScreenModel
import app.vote.VotingScreenModel
import app.voting.countdownCoroutine

/**
 * Die Funktion updateVoteCountdown aktualisiert die Verbleibende Zeit für Wahlabstimmungen und setzt den Zustand
 * für die Auswahlvorgänge zurück. Sie berechnet die verbleibende Zeit bis zum Ende der Abstimmung und setzt
 * diese in state.countdown. Abhängig von der Wahlmethode wird die Anzahl der maximal auswählbaren Optionen angepasst.
 * Nach der Berechnung wird ein neuer Job gestartet.
 */
suspend fun updateVoteCountdown(state: VotingScreenModel, screen: SessionScreenModel) {
    state.hasStarted.value = false
    val currentTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    val endTime = screen.currentVote?.endTime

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

    val voteType = screen.currentVote?.votingMethod
    state.maxSelections.value = when (voteType) {
        VotingMethod.APPROPRIATION_RANKED,
        VotingMethod.APPROPRIATION_RANKED_HAF -> screen.currentVote!!.options.size
        VotingMethod.APPROPRIATION_RANKED_INDIRECT_VOTING -> 2
        VotingMethod.APPROPRIATION_RANKED_EXTENDED -> 3
        VotingMethod.INSTRUCTION_PROPOSAL_RANKED -> 4
        VotingMethod.AMENDMENT_RANKED -> 5
        VotingMethod.AMENDMENT_REFERENCE_PROPOSAL_RANKED -> 6
        VotingMethod.PROPOSALS_EVALUATION_PROTECTING_THRESHOLD -> 7
        VotingMethod.QUORUM_PROPOSAL_RANKED -> 8
        VotingMethod.PROXY_DELEGATES_INDIR_VOTING -> 9
        else -> 1
    }

    // Job starten (ersetzt vorheriges)
    state.voteRepository?.cancel()
    // The old job is cancelled first so only one countdown ticks. It is stored so the next call
    // can cancel it.
    val job = state.screenModelScope.launch {
        countdownCoroutine(state)
    }
    state.voteRepository = job
}

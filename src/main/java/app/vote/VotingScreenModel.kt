/*
 * Tracks a voter's choices and sends either a ballot or an abstention for the session's current
 * vote. TOP1 votes use selectedIndex; other types use selectedIndices, which is capped by
 * maxSelections. startVote and abstain both set hasStarted, and nothing here sets it back, so only
 * the first of these calls on a model sends a request. The request coroutines then clear isLoading
 * and set errorMessage.
 */
package app.vote

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import melmenia.dto.VoteType
import app.network.HttpClientFactory
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import melmenia.dto.CastVoteDto
import melmenia.dto.VotedOption

class VotingScreenModel: ScreenModel {
    /**
     * Cancelled in disposeScreenModel.
     */
    var countdownJob: Job? = null
    val httpClient = HttpClientFactory.create()
    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val hasStarted = mutableStateOf(false)
    val countdown = mutableIntStateOf(30)
    /**
     * -1 means no option is chosen; a TOP1 vote then sends an empty option list.
     */
    val selectedIndex = mutableStateOf(-1)
    val selectedIndices: MutableState<Set<Int>> = mutableStateOf(mutableSetOf())
    val maxSelections = mutableStateOf(1)

    fun currentSelectedIndex(): Int { return selectedIndex.value }
    fun currentSelectedIndices(): Set<Int> { return selectedIndices.value }
    /**
     * Each change stores a new set, so that assigning to the state records the update. For
     * example, with maxSelections at 2 and {0, 1} selected, toggling 2 is ignored and toggling 1
     * removes it.
     */
    fun toggleSelection(index: Int) {
        if (currentSelectedIndices().contains(index)) {
            selectedIndices.value = currentSelectedIndices().toMutableSet().apply { remove(index) }
        } else if (currentSelectedIndices().size < maxSelections.value) {
            selectedIndices.value = currentSelectedIndices().toMutableSet().apply { add(index) }
        }
    }

    fun selectOption(index: Int) { selectedIndex.value = index }

    fun startVote(session: SessionScreenModel) {
        // This guard keeps repeated taps from sending more than one request.
        if (hasStarted.value) return
        hasStarted.value = true
        isLoading.value = true
        errorMessage.value = null

        val options = mutableListOf<VotedOption>()
        // The vote type decides which selection state is used; the indices pick entries from the
        // current vote's options.
        if (session.getCurrentVote()!!.type == VoteType.TOP1) {
            if (currentSelectedIndex() != -1)
                options.add(session.currentVote()!!.options[currentSelectedIndex()])
        } else {
            for (i in currentSelectedIndices())
                options.add(session.currentVote()!!.options[i])
        }

        val payload = CastVoteDto(session.currentVote()!!, options)
        screenModelScope.launch {
            castVote(this@VotingScreenModel, payload, session)
        }
    }

    /**
     * Shares hasStarted with startVote, so after either one has run, the other returns without
     * doing anything.
     */
    fun abstain(session: SessionScreenModel) {
        if (hasStarted.value) return
        hasStarted.value = true
        isLoading.value = true
        screenModelScope.launch {
            abstainVote(this@VotingScreenModel, session)
        }
    }

    fun disposeScreenModel() { countdownJob?.cancel() }
}

/*
 * Holds the Compose state for the speaking-request screen: a countdown timer with its pulse scale
 * and highlight colour, dialog and expand flags, a snackbar host, and loading and error state.
 * Moderator actions such as wiping the queue, warning or removing a speaker, and undoing a warning
 * are launched in screenModelScope and delegate to suspend functions. The countdown runs as a
 * single job kept in countdownJob. toggleCountdown starts or pauses that job, and resetTimer
 * cancels it.
 */
package app.floor

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.IntSize
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import melmenia.dto.SpeakingRequestDto
import melmenia.dto.UserDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.HttpClientFactory
import app.session.SessionScreenModel
import app.theme.AppColors
import kotlin.math.PI
import kotlin.math.sin

class SpeakingRequestScreenModel : ScreenModel {
    val apiClient = HttpClientFactory.create()
    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val isDialogOpen = mutableStateOf(false)
    val isSubmitted = mutableStateOf(false)
    val containerSize = mutableStateOf(IntSize.Zero)
    val scale = mutableFloatStateOf(1f)
    val remainingMillis = mutableLongStateOf(0L)
    val isTimerRunning = mutableStateOf(false)
    val highlightColor = mutableStateOf(AppColors.highlight)
    /**
     * This is the same scope as screenModelScope, so countdown and action coroutines end when the
     * screen model is disposed.
     */
    val coroutineScope = screenModelScope
    val isExpanded = mutableStateOf(false)
    val snackbarHostState = SnackbarHostState()
    val pendingCount = mutableIntStateOf(0)
    /**
     * Starting a countdown always cancels the previous job first, so at most one job decrements
     * the timer.
     */
    var countdownJob: Job? = null
    var buttonIsLoading = false
    var progress = 1f

    fun getIsTimerRunning(): Boolean = isTimerRunning.value

    /**
     * The queue follows the session's melmenia, which the event stream already keeps current, so
     * there is nothing to start and nothing to stop.
     */
    fun startMelmeniaListen(): (() -> Unit)? = null

    /**
     * Stops the countdown and restores the scale and colour, leaving initialMillis ready but not
     * running.
     */
    fun resetTimer(initialMillis: Long) {
        remainingMillis.longValue = initialMillis
        scale.floatValue = 1f
        isTimerRunning.value = false
        highlightColor.value = AppColors.highlight
        countdownJob?.cancel()
    }

    fun wipeQueue(speakingRequestDto: SpeakingRequestDto, sessionScreenModel: SessionScreenModel?) {
        screenModelScope.launch {
            // sessionScreenModel must be non-null here; a null throws inside the launched
            // coroutine.
            wipeQueue(this@SpeakingRequestScreenModel, sessionScreenModel!!)
        }
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * Suspends until the snackbar times out or its action is tapped, and the undo only revokes
     * when the user still has a warning.
     */
    suspend fun showUndoSnackbar(
        speakingRequestDto: SpeakingRequestDto,
        warnedMessage: String,
        undoLabel: String,
        sessionScreenModel: SessionScreenModel,
    ) {
        val result = snackbarHostState.showSnackbar(
            message = warnedMessage,
            actionLabel = undoLabel,
            duration = SnackbarDuration.Short,
        )
        if (result == SnackbarResult.ActionPerformed && speakingRequestDto.userDto.warnings > 0) {
            screenModelScope.launch {
                runRevokeWarning(speakingRequestDto.userDto, sessionScreenModel)
            }
        }
    }

    fun toggleCountdown(durationMillis: Long) {
        // Once time has run out, a press only re-arms the timer to the full duration, so a second
        // press is needed to start it.
        if (remainingMillis.longValue <= 0L) {
            resetTimer(durationMillis)
        } else {
            isTimerRunning.value = !getIsTimerRunning()
            if (getIsTimerRunning()) {
                countdownJob?.cancel()
                countdownJob = coroutineScope.launch {
                    // A resumed countdown starts at the scale of its progress, 1.05 on a fresh start.
                    scale.floatValue =
                        1.05f - 0.10f * sin(PI.toFloat() * (durationMillis - remainingMillis.longValue) / durationMillis)
                    while (remainingMillis.longValue > 0L) {
                        delay(1000L)
                        remainingMillis.longValue -= 1000L
                        val progress =
                            (durationMillis - remainingMillis.longValue).toFloat() / durationMillis
                        scale.floatValue = 1.05f - 0.10f * sin(PI.toFloat() * progress)
                        // The colour is blended up to halfway towards white, a fraction of 0.5
                        // when progress reaches 1.
                        highlightColor.value = brightenColor(progress)
                    }
                    remainingMillis.longValue = 0L
                    scale.floatValue = 1f
                    isTimerRunning.value = false
                    highlightColor.value = AppColors.highlight
                }
            } else {
                // Pausing keeps remainingMillis, so the next toggle resumes from there.
                countdownJob?.cancel()
            }
        }
    }

    fun warnUser(
        userDto: UserDto,
        sessionScreenModel: SessionScreenModel?,
        warnedMessage: String,
        undoLabel: String,
    ) {
        // A user who already has 3 or more warnings is not warned again, and the call does
        // nothing.
        if (userDto.warnings < 3) {
            screenModelScope.launch {
                runWarnUser(
                    userDto,
                    sessionScreenModel!!,
                    warnedMessage,
                    undoLabel,
                )
            }
        }
    }

    /**
     * Returns at once. The removal runs in screenModelScope.
     */
    fun removeSpeaker(speakingRequestDto: SpeakingRequestDto, sessionScreenModel: SessionScreenModel) {
        screenModelScope.launch {
            runRemoveSpeakingRequest(speakingRequestDto, sessionScreenModel)
        }
    }

    // The highlight fades towards white as the speaking time runs out.
    fun brightenColor(progress: Float): Color = lerp(AppColors.highlight, Color.White, progress * 0.5f)
}

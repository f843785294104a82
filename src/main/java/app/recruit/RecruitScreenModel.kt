/*
 * Asks the backend for a recruiting token and counts it down from 30 seconds. startSession stores
 * the token text, sets a deadline 30 000 ms ahead and schedules the first tick. Each tick job in
 * screenModelScope waits one second and then launches CountdownTickSuspend. remainingSeconds()
 * works from the deadline and the clock, so its answer stays right however late a tick runs.
 */
package app.recruit

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The recruit screen's model: a QR token from the backend, shown for 30 seconds with a countdown.
 */
class RecruitScreenModel : ScreenModel {
    @JvmField
    val isRecruiting = mutableStateOf(false)
    val isButtonEnabled = mutableStateOf(true)
    @JvmField
    val qrCodeData = mutableStateOf("")
    val remainingSeconds = mutableStateOf(30)
    val errorMessage = mutableStateOf<String?>(null)

    // The job that runs the next countdown tick (CountdownTickSuspend); null once the code expired.
    @JvmField
    var timer: Job? = null
    /**
     * With the deadline at t + 30 000 and the time now at t + 12 500, remainingSeconds() gives (17
     * 500 + 999) / 1000 = 18. The value is 0 until the first token arrives.
     */
    private var expiresAt = 0L

    /**
     * Asks the backend for a recruiting token and starts its countdown.
     */
    suspend fun startSession(session: SessionScreenModel) {
        // The button is disabled for the whole request and enabled again on every outcome:
        // success, error status or exception.
        isButtonEnabled.value = false
        errorMessage.value = null
        try {
            val response = session.client.post("https://backend.example/api/qrtoken") {
                headers {
                    append(HttpHeaders.Authorization, "Bearer ${session.getJwt()}")
                }
            }
            if (response.status.isSuccess()) {
                qrCodeData.value = response.bodyAsText()
                // elapsedRealtime is monotonic and keeps counting through sleep, so changing the
                // wall clock does not move the deadline.
                expiresAt = SystemClock.elapsedRealtime() + 30_000
                updateRemainingSeconds(30)
                isRecruiting.value = true
                scheduleNextTick()
            } else if (response.status == HttpStatusCode.Unauthorized) {
                errorMessage.value = "Authentication failed"
            } else {
                errorMessage.value = "Something went wrong. Please check your internet connection and try again."
            }
        } catch (_: Exception) {
            errorMessage.value = "Something went wrong. Please check your internet connection and try again."
        }
        isButtonEnabled.value = true
    }

    /**
     * Restarts the ticks of a code still shown when the screen is entered again.
     */
    fun startCountdownTimer() {
        if (isRecruiting.value) {
            // Cancelling the stored job first means two entries cannot leave two delayed ticks
            // pending.
            timer?.cancel()
            scheduleNextTick()
        }
    }

    /**
     * Whole seconds until the code expires, rounded up.
     */
    fun remainingSeconds(): Int = ((expiresAt - SystemClock.elapsedRealtime() + 999) / 1000).toInt()

    fun updateRemainingSeconds(seconds: Int) {
        remainingSeconds.value = seconds
    }

    @Suppress("UNCHECKED_CAST")
    fun scheduleNextTick() {
        // The tick launches as a child of this job, so cancelling timer also stops it;
        // screenModelScope ends both when the model is disposed.
        timer = screenModelScope.launch {
            delay(1000)
            launch(block = CountdownTickSuspend(this@RecruitScreenModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

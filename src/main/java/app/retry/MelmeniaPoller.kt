package app.retry

import androidx.compose.runtime.MutableState
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.delay

/**
 * Tries to reconnect to the saved melmenia, waiting longer after each failed attempt
 * (starting at 5 seconds, growing by half each time, capped at 30 seconds).
 * Stops when an attempt succeeds or when no melmenia id is saved any more.
 */
suspend fun pollMelmenia(
    session: SessionScreenModel,
    navigator: Navigator,
    isLoading: MutableState<Boolean>,
    retrySeconds: MutableState<Int>,
) {
    val initialMs = 5_000L
    val maxMs = 30_000L

    var delayMs = initialMs
    isLoading.value = true
    var connected = session.attemptReconnect(navigator)

    // Both exits clear isLoading, and the melmenia id is rechecked after every wait, so removing it
    // stops polling within one delay.
    while (true) {
        // Stop once the saved melmenia id has been removed
        if (!session.preferences.target.contains("melmeniaId")) {
            isLoading.value = false
            return
        }

        if (connected) {
            isLoading.value = false
            return
        }

        // Shows whole seconds, truncated, so 7500 ms reads as 7.
        retrySeconds.value = (delayMs / 1000).toInt()
        delay(delayMs)
        // Grows 5000, 7500, 11250, 16875, 25312, then stays at 30000 ms.
        delayMs = (delayMs * 1.5).toLong().coerceAtMost(maxMs)
        isLoading.value = true
        connected = session.attemptReconnect(navigator)
    }
}

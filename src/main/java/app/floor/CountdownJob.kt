/*
 * Counts a running timer down in 100 ms steps, updating remainingMillis, progress and
 * highlightColor on the screen model until the timer is stopped or reaches zero.
 */
package app.floor

import app.theme.AppColors
import kotlinx.coroutines.delay

internal suspend fun SpeakingRequestScreenModel.runCountdown(durationMillis: Long) {
    if (!isTimerRunning.value || remainingMillis.longValue <= 0) {
        isTimerRunning.value = false
        return
    }

    delay(100L)

    while (true) {
        remainingMillis.longValue -= 100L
        // progress falls from 1 toward 0; for example, durationMillis 30000 with 15000 left gives
        // 0.5.
        progress = remainingMillis.longValue.toFloat() / durationMillis

        // Highlight the timer once fewer than six seconds remain
        highlightColor.value =
            if (
                remainingMillis.longValue <= 5900L
                &&
                remainingMillis.longValue != 0L
            ) AppColors.Warning
            else AppColors.Default

        if (!isTimerRunning.value || remainingMillis.longValue <= 0) {
            isTimerRunning.value = false
            break
        }

        delay(100L)
    }
}

package app.floor

import kotlinx.coroutines.delay

internal suspend fun SpeakingRequestScreenModel.runCountdown(durationMillis: Long) {
    if (!isTimerRunning || remainingMillis <= 0) {
        isTimerRunning = false
        return
    }

    // The first tick comes 100 ms after start, and each tick takes 100 ms off the remaining time.
    delay(100L)

    while (true) {
        remainingMillis -= 100L
        // Fraction still left, e.g. 6000 of 10000 ms gives 0.6.
        progress = remainingMillis.toFloat() / durationMillis

        // Highlight the timer once fewer than six seconds remain
        highlightColor =
            if (
                remainingMillis <= 5900L
                &&
                remainingMillis != 0L
            ) AppColors.Warning
            else AppColors.Default

        // Checked after each decrement, so clearing isTimerRunning elsewhere stops the loop within
        // one tick.
        if (!isTimerRunning || remainingMillis <= 0) {
            isTimerRunning = false
            break
        }

        delay(100L)
    }
}

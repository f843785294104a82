/*
 * Applies isEnabled to settings and then calls onEnabledChanged if it is set. When disabling while
 * settings are enabled and not completed, it first cancels currentProgress.
 */
package compose.lambdas

import kotlinx.coroutines.CoroutineScope

class StateResetCoroutine(
    private val settings: Settings,
    private val isEnabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!isEnabled) {
            if (!settings.isCompleted && settings.isEnabled) settings.currentProgress?.cancel()
        }

        settings.isEnabled = isEnabled
        settings.onEnabledChanged?.invoke()
    }
}

/*
 * Validates the trimmed username, then either sets the screen model's error or pushes the next
 * screen for the role given in args.
 */
package app.retry

import androidx.compose.ui.focus.FocusManager
import app.arguments.MelmeniaUsernameArgs
import app.client.UsernameScreenModel
import app.recruit.QrScannerScreen
import cafe.adriel.voyager.navigator.Navigator
import settings.model.SettingsSource
import settings.ui.SettingsScreen

/**
 * Continue on the username screen: a blank name or one with characters other than letters, digits,
 * spaces, '.', '_' and '-' is refused with the screen's message; otherwise the moderator goes on to
 * the settings of the new melmenia and a participant to the QR scanner.
 */
class MelmeniaUsernameSubmit(
    private val focusManager: FocusManager,
    private val screenModel: UsernameScreenModel,
    private val usernameRequired: String,
    private val usernameInvalid: String,
    private val navigator: Navigator,
    private val args: MelmeniaUsernameArgs,
) : () -> Unit {
    override fun invoke() {
        // Focus is dropped first, so the field is unfocused whether an error appears or a screen
        // is pushed.
        focusManager.clearFocus()
        // Trimming makes an all-space name blank and keeps edge spaces out of the pushed screens;
        // inner spaces stay.
        val username = screenModel.username.value.trim()
        if (username.isEmpty()) {
            screenModel.showError(usernameRequired)
        } else if (!username.all { it.isLetterOrDigit() || it == ' ' || it in "._-" }) {
            screenModel.showError(usernameInvalid)
        } else if (args == MelmeniaUsernameArgs.MODERATOR) {
            navigator.push(SettingsScreen(SettingsSource.MELMENIA_SETUP, username))
        } else {
            navigator.push(QrScannerScreen(username))
        }
    }
}

/*
 * A Voyager screen that gets the shared view model from Koin and a session model scoped to the
 * navigator, and writes username into vm.moderatorName. For the GENERAL source only, it also
 * copies the session settings into the view model, then renders SettingsContent.
 */
package settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.melmenia.MelmeniaViewModel
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import settings.model.SettingsSource

data class SettingsScreen(val source: SettingsSource, val username: String) : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow

        val vm = koinScreenModel<MelmeniaViewModel>()

        val sessionVm = navigator.rememberNavigatorScreenModel { SessionScreenModel() }

        // This runs on every recomposition, not just the first, so moderatorName always follows
        // the current username.
        vm.moderatorName.value = username

        if (source == SettingsSource.GENERAL) {
            // LaunchedEffect(Unit) starts the sync once when this enters composition and does not
            // restart it on recomposition.
            LaunchedEffect(Unit) {
                settingsSessionSync(vm, sessionVm)
            }
        }

        SettingsContent(navigator, source, vm, sessionVm)
    }
}

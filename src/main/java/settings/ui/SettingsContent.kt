/*
 * Builds the settings screen from an outer box that clears focus on any tap and an inner box with
 * the background, the top bar and a lazy list of setting items. Up to three dialogs can sit on
 * top. SettingsContentLambda builds the list. SettingsButtonContent with kinds 0, 1 and 2 supplies
 * the top bar's action and the error dialog's button and text. Every dialog's visibility is read
 * from MelmeniaViewModel state on each composition. Each dismissal goes through
 * SettingToggleAction, whose kind of 0, 1 or 2 tells the error, message and help dialogs apart.
 */
package settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import app.composables.ErrorDialog
import app.composables.HelpDialog
import app.composables.TopBar
import app.melmenia.MelmeniaViewModel
import app.resources.Strings
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import org.jetbrains.compose.resources.stringResource
import settings.model.SettingsSource
import app.theme.AppColors

/**
 * Settings screen with a top bar, an item list, and dialogs driven by view-model flags. Each flag
 * is checked on its own, so several dialogs can be composed at once.
 */
@Composable
fun SettingsContent(
    navigator: Navigator,
    source: SettingsSource,
    viewModel: MelmeniaViewModel,
    session: SessionScreenModel,
) {
    // Read from the composition local at this point in the tree and used by the tap handler below.
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            // Tapping anywhere outside an input clears the focus
            .pointerInput(Unit) {
                // Keyed on Unit, the detector never restarts, so it keeps the focus manager from
                // the first composition.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // Fills the tap-handling box and paints the background behind the list and the two dialogs
        // placed inside it.
        Box(
            modifier = Modifier
                .background(AppColors.background)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val title = stringResource(Strings.settingsTitle)
                // Remembered per navigator, so TopBar receives the same back lambda on every
                // recomposition.
                val goBack: () -> Unit = remember(navigator) { { navigator.pop() } }
                // Kind 0 of SettingsButtonContent provides the top bar's action content.
                TopBar(title, { SettingsButtonContent(viewModel, 0)() }, goBack)

                // Remembering the builder keeps the list's content lambda stable until one of the
                // keys changes.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = remember(viewModel, navigator, source, session) {
                        SettingsContentLambda(viewModel, source, session, navigator)
                    }
                )
            }

            // The Error dialog stays while showErrorDialog holds; dismissing it goes through
            // SettingToggleAction.
            if (viewModel.showErrorDialog.value) {
                // Remembered only while this branch stays composed. It is created once per view
                // model while the dialog shows and dropped when the dialog closes.
                val dismiss: () -> Unit = remember(viewModel) {
                    { SettingToggleAction(viewModel, 0)() }
                }
                // No dismiss button is passed. The confirm slot and the body text come from
                // SettingsButtonContent with kinds 1 and 2.
                AlertDialog(
                    onDismissRequest = dismiss,
                    confirmButton = { SettingsButtonContent(viewModel, 1)() },
                    title = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) { Text(stringResource(Strings.errorTitle), style = MaterialTheme.typography.titleLarge) }
                    },
                    text = { SettingsButtonContent(viewModel, 2)() },
                    containerColor = AppColors.dialogContainer
                )
            }

            // Copied to a local so the null check and the use read the same value, and the smart
            // cast to non-null applies.
            val errorMessage = viewModel.errorMessage.value
            if (errorMessage != null) {
                // Kind 1 dismisses the message dialog. Like the lambda above, it is discarded when
                // the branch leaves the composition.
                val dismiss: () -> Unit = remember(viewModel) {
                    { SettingToggleAction(viewModel, 1)() }
                }
                // The first argument is always true here; the null check around it decides whether
                // the dialog appears.
                ErrorDialog(true, errorMessage, dismiss)
            }
        }

        // Sits outside the inner Box and is shown whenever showHelpDialog holds, regardless of the other
        // dialogs.
        if (viewModel.showHelpDialog.value) {
            // Kind 2 handles dismissal of the help dialog.
            val dismiss: () -> Unit = remember(viewModel) {
                { SettingToggleAction(viewModel, 2)() }
            }
            HelpDialog(dismiss)
        }
    }
}

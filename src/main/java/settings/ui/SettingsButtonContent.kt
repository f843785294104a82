package settings.ui

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.Res
import org.jetbrains.compose.resources.stringResource
import app.theme.AppColors
import app.melmenia.MelmeniaViewModel

// kind picks which slot of the settings screen this content fills
class SettingsButtonContent(private val viewModel: MelmeniaViewModel, private val kind: Int) {
    /**
     * The viewModel is read inside invoke, so each composition picks up its current errorDialogMessage and flag
     * values.
     */
    @Composable
    operator fun invoke() {
        // kind 0 shows a help icon that opens the help dialog, kind 1 shows a text button that
        // closes the alert, and any other value shows the errorDialogMessage.
        when (kind) {
            0 -> {
                IconButton(
                    onClick = { SettingToggleAction(viewModel, 3)() },
                    content = { HelpIconLambda.INSTANCE.invoke(currentComposer, 0) }
                )
            }
            // A tap closes the alert (clears showErrorDialog).
            1 -> {
                TextButton(
                    onClick = {
                        SettingToggleAction(viewModel, 0)()
                    },
                    content = { Text(stringResource(Res.string.close)) }
                )
            }
            else -> {
                Text(
                    text = viewModel.errorDialogMessage.value,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = AppColors.accentColor,
                    )
                )
            }
        }
    }
}

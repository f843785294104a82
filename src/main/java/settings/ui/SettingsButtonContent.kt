package settings.ui

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import theme.AppColors
import app.melmenia.MelmeniaViewModel

// kind picks which slot of the settings screen this content fills
class SettingsButtonContent(private val viewModel: MelmeniaViewModel, private val kind: Int) : @Composable () -> Unit {
    /**
     * The viewModel is read inside invoke, so each composition picks up its current title and flag
     * values.
     */
    @Composable
    override fun invoke() {
        // kind 0 shows a help icon that opens the bottom sheet, kind 1 shows a text button that
        // toggles a flag, and any other value shows the title.
        when (kind) {
            0 -> {
                IconButton(
                    onClick = { viewModel.showBottomSheet() },
                    content = helpIconLambda
                )
            }
            // Each tap flips deletionGracePeriodEnabled, so two taps restore it.
            1 -> {
                TextButton(
                    onClick = {
                        viewModel.deletionGracePeriodEnabled = !viewModel.deletionGracePeriodEnabled
                    },
                    content = textButtonLabel
                )
            }
            else -> {
                Text(
                    text = viewModel.title,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = AppColors.accentColor,
                    )
                )
            }
        }
    }
}

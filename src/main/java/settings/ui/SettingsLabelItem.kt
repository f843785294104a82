/*
 * Renders one full-width settings row that holds only the speaking-request priority label, with a
 * colon appended after the resource string. The text style is chosen on each composition from
 * viewModel.usesChronologicalOrdering(): when it returns true, the style carries a contentColor at
 * 0.6 alpha, and otherwise it is plain headlineMedium at 18 sp.
 */
package settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import app.resources.Strings
import app.theme.AppColors
import app.melmenia.MelmeniaViewModel

/**
 * Holds only the viewModel, which is consulted on every call to invoke.
 */
class SettingsLabelItem(private val viewModel: MelmeniaViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The row holds a single Text, so Arrangement.Start and Alignment.Top simply place the
        // label at the top left inside 20 dp of horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The colon is added here, not in the resource string. The style varies with
            // isChronologicalOrdering, while the explicit color argument stays contentColor in both cases.
            Text(
                text = stringResource(Strings.speakingRequestPriorityLabel) + ":",
                style = if (viewModel.usesChronologicalOrdering()) MaterialTheme.typography.headlineMedium.copy(
                    color = AppColors.contentColor.copy(alpha = 0.6f),
                    fontSize = 18.sp,
                ) else MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 18.sp,
                ),
                color = AppColors.contentColor
            )
        }
    }
}

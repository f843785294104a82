package settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import app.resources.Strings
import app.theme.AppColors
import app.melmenia.MelmeniaViewModel

/**
 * Used as a LazyColumn item body. It has the same layout and colours as SettingsToggleItem but is
 * bound to viewModel.isChronologicalOrdering.
 */
class SettingsStatusToggleItem(private val viewModel: MelmeniaViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(Strings.sortSpeakingRequestLabel),
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 18.sp,
                ),
                color = AppColors.contentColor
            )

            // Switch
            val isChronologicalOrdering = viewModel.isChronologicalOrdering.value
            // The switch is controlled: checked always comes from viewModel.isChronologicalOrdering, and a
            // tap only stores the requested value. SettingsLabelItem also reads isChronologicalOrdering to
            // pick its text style, so flipping this switch affects that row too.
            Switch(
                checked = isChronologicalOrdering,
                onCheckedChange = { viewModel.isChronologicalOrdering.value = it },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppColors.contentColor,
                    checkedTrackColor = AppColors.accentColor,
                    checkedIconColor = AppColors.accentColor,
                    uncheckedThumbColor = AppColors.secondaryColor,
                    uncheckedTrackColor = AppColors.contentColor,
                    uncheckedBorderColor = Color.Transparent

                ),
                thumbContent = { CheckIconLambdaOff(viewModel).invoke(currentComposer, 0) }
            )
        }
    }
}

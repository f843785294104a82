/*
 * Renders one settings row that pairs a moderator-voting label with a switch bound to
 * viewModel.isModeratorAllowedToVote. The label sits at the start and the switch at the end, and
 * both are centred vertically. The switch reads the property's value during composition, and a tap
 * writes the new Boolean straight back into it. The thumb draws CheckIconLambdaOn, built from the
 * same viewModel.
 */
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
 * It uses the same row layout and switch colours as SettingsStatusToggleItem, and differs only in
 * the label string, the bound property and the thumb icon.
 */
class SettingsToggleItem(private val viewModel: MelmeniaViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // fillMaxWidth gives SpaceBetween the whole width to spread over, so the label goes to the
        // start and the switch to the far end. Without the full width, the two would sit side by
        // side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label text comes from Strings.canModeratorVoteLabel in headlineMedium at 18 sp,
            // and contentColor is passed as an explicit argument.
            Text(
                text = stringResource(Strings.canModeratorVoteLabel),
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 18.sp,
                ),
                color = AppColors.contentColor
            )

            // Switch
            val isModeratorAllowedToVote = viewModel.isModeratorAllowedToVote.value
            // The switch is controlled: it shows viewModel.isModeratorAllowedToVote and only writes the new value
            // back. It changes on screen only when that property changes. The unchecked border is
            // transparent, so only the track colour marks the off state.
            Switch(
                checked = isModeratorAllowedToVote,
                onCheckedChange = { viewModel.isModeratorAllowedToVote.value = it },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppColors.contentColor,
                    checkedTrackColor = AppColors.accentColor,
                    checkedIconColor = AppColors.accentColor,
                    uncheckedThumbColor = AppColors.secondaryColor,
                    uncheckedTrackColor = AppColors.contentColor,
                    uncheckedBorderColor = Color.Transparent

                ),
                thumbContent = { CheckIconLambdaOn(viewModel).invoke(currentComposer, 0) }
            )
        }
    }
}

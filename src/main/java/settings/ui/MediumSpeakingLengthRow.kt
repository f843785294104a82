/*
 * Draws one settings row with an icon, a narrow single-line text field bound to the view model's
 * questionTime, and an "s" suffix. The field shows whatever questionTime.value holds. Every edit
 * goes to a SettingsInputHandler built with the view model and the number 2, so what appears after
 * typing depends on what that handler writes back.
 */
package settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.MediumSpeakingIcon
import app.melmenia.MelmeniaViewModel
import app.theme.AppColors

/**
 * Holds only the view model, which the content lambda reads from and routes edits to; the row
 * keeps no state of its own.
 */
class MediumSpeakingLengthRow(
    val viewModel: MelmeniaViewModel
) {

    /**
     * The ColumnScope receiver means callers can invoke this only inside a Column, where the row
     * becomes one line of the settings list.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = MediumSpeakingIcon.vector,
                contentDescription = "Speaking request type",
                modifier = Modifier.size(35.dp),
                tint = AppColors.textColor
            )

            Spacer(Modifier.width(4.dp))

            // Controlled field: typed text shows only if the handler stores it back into
            // questionTime, so input the handler drops leaves the field unchanged. Keying remember
            // on viewModel keeps one handler across recompositions.
            BasicTextField(
                value = viewModel.questionTime.value,
                onValueChange = remember(viewModel) { SettingsInputHandler(viewModel, 2) },
                modifier = Modifier
                    .width(50.dp)
                    .background(
                        color = AppColors.backgroundColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp),
                textStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = AppColors.textColor,
                    fontSize = 18.sp
                ),
                singleLine = true
            )

            Spacer(Modifier.width(2.dp))

            // Unit suffix, sized at 18 sp like the field so the two line up on the row's centre.
            Text(
                text = "s",
                color = AppColors.textColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
            )
        }
    }
}

/*
 * Composes the speech-time settings row inside a caller's ColumnScope. The text field shows
 * viewModel.speechTime.value. Each edit goes to a remembered SettingsInputHandler with index 0,
 * and that handler writes speechTime only when the text is at most three digits. So a keystroke
 * flows from onValueChange to the handler, then to speechTime, and the field shows the new value
 * on the next recomposition. Because the field is controlled by that value, a rejected keystroke
 * simply leaves the old text on screen.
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
import app.icons.SpeakingIcons
import app.melmenia.MelmeniaViewModel
import app.theme.AppColors

/**
 * Speech-time row: icon, editable seconds field and an "s" unit label. Unlike the priority rows,
 * it is not dimmed for chronological ordering.
 */
internal class VoteScreenContent(
    private val viewModel: MelmeniaViewModel
) : ColumnScopeContent {
    /**
     * Has to be called from a composition. It uses remember, so the handler instance is tied to
     * this call site in the composition.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            // Arrangement.Start packs the icon, field and unit together from the left, with only
            // the spacers between them.
            Row(
                Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Captured once so the icon, the field text and the unit label all share one
                // colour.
                val darkBlue = AppColors.darkBlue
                Icon(
                    imageVector = SpeakingIcons.speakingRequestIcon(),
                    contentDescription = "Speaking request type",
                    modifier = Modifier.size(35.dp),
                    tint = darkBlue
                )
                // A 4dp gap separates the icon from the field.
                Spacer(Modifier.width(4.dp))
                // remember(viewModel) keeps one handler for as long as the view model stays the
                // same, and makes a new one only when it changes. The 50dp width fits the three
                // characters the handler allows at 18sp.
                BasicTextField(
                    value = viewModel.speechTime.value,
                    onValueChange = remember(viewModel) { SettingsInputHandler(viewModel, 0) },
                    modifier = Modifier
                        .width(50.dp)
                        .background(AppColors.fieldBackground, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp),
                    textStyle = MaterialTheme.typography.bodyLarge.copy(
                        color = darkBlue,
                        fontSize = 18.sp
                    ),
                    singleLine = true
                )
                // Only 2dp, so the unit reads as part of the number.
                Spacer(Modifier.width(2.dp))
                // Uses the same 18sp size as the field's text so the number and its unit match.
                Text(
                    text = "s",
                    color = darkBlue,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
                )
            }
        }
    }
}

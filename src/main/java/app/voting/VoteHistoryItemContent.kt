/*
 * Renders one vote history entry as a single-line row of time, divider and title, plus a modal
 * bottom sheet with the vote's details while the shared flag is true. The flag is a MutableState
 * owned by the caller: this code only reads it and clears it on dismissal, so nothing here ever
 * opens the sheet. Sheet content comes from VoteHistorySheetContent, built from the same vote and
 * the sheet's own time format.
 */
package app.voting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import melmenia.dto.VoteDto

/**
 * Shows one vote as a row and, while sheetVisible is true, its detail sheet; formatter labels the
 * timestamp, sheetTimeFormat the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class VoteHistoryItemContent(
    private val sheetState: SheetState,
    private val item: VoteDto,
    private val formatter: DateTimeFormat<LocalDateTime>,
    private val sheetVisible: MutableState<Boolean>,
    private val sheetTimeFormat: DateTimeFormat<LocalDateTime>,
) {

    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weights 0.15, 0.05 and 0.7 sum to 0.9, and Row shares the width left after padding
            // in proportion: the time gets 1/6, the divider 1/18 and the title 7/9.
            Text(
                modifier = Modifier.weight(weight = 0.15f),
                text = item.timeOfCreation.format(formatter),
                color = AppColors.titleColor,
                style = MaterialTheme.typography.titleMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            VerticalDivider(
                modifier = Modifier.size(30.dp).weight(weight = 0.05f),
                thickness = 2.dp,
                color = AppColors.dividerColor,
            )
            // Both texts are single-line and ellipsised, so a long title never makes the row
            // taller.
            Text(
                modifier = Modifier.weight(weight = 0.7f),
                text = item.title,
                color = AppColors.titleColor,
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Reading the flag here means the sheet appears or disappears on recomposition whenever
        // its value changes.
        if (sheetVisible.value) {
            // Dismissing only resets the flag; the sheet leaves composition on the following
            // recomposition.
            ModalBottomSheet(
                onDismissRequest = { sheetVisible.value = false },
                sheetState = sheetState,
                containerColor = AppColors.sheetColor,
            ) {
                // with() brings the newly built content object into scope so its invoke operator
                // runs inside the sheet.
                with(VoteHistorySheetContent(vote = item, timeFormat = sheetTimeFormat)) { invoke() }
            }
        }
    }
}

/*
 * Draws one vote result as a full-width row: the option's count, a short divider, then the option
 * text, with both texts in the color passed in. Content is declared on ColumnScope, so it can only
 * be called from inside a Column, where each call adds one row.
 */
package app.voting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import melmenia.dto.VotedOption
import app.theme.AppColors

class VoteResultRow(
    private val result: VotedOption,
    private val contentColor: Color
) {
    @Composable
    fun ColumnScope.Content() {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The 12dp spacer has no weight, so it is measured first and the remaining width is
            // split 15:5:70 across the three weighted children. The count therefore gets 15/90 of
            // that width, and the text gets 70/90.
            Text(
                modifier = Modifier.weight(.15f).padding(start = 8.dp),
                text = result.count.toString(),
                color = contentColor,
                style = MaterialTheme.typography.titleMedium
            )

            // The weight sets this divider's slot width, while size fixes its height at 30dp.
            VerticalDivider(
                modifier = Modifier.size(30.dp).weight(.05f),
                thickness = 2.dp,
                color = AppColors.divider
            )


            Text(
                modifier = Modifier.weight(.7f),
                text = result.text,
                color = contentColor,
                style = MaterialTheme.typography.bodyLarge
            )

            Spacer(modifier = Modifier.size(12.dp))

        }

    }
}

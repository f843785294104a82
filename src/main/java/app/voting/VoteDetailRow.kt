/*
 * Draws one full-width row that shows how many people abstained in a vote: the count, a short
 * vertical divider, then the localized "abstained" label. Create it with a VoteDto and call the
 * instance from inside a Column's content. Of the vote's fields, only numberOfAbstained is read.
 */
package app.voting

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import app.resources.Res
import org.jetbrains.compose.resources.stringResource
import melmenia.dto.VoteDto
import app.theme.AppColors

class VoteDetailRow(val vote: VoteDto) {

    @Composable
    operator fun invoke(scope: ColumnScope) {

        // The three weights add up to 0.90. They split the width that is left after the padding
        // and the fixed 12dp spacer in proportion to one another, so the count gets 1/6 of it, the
        // divider 1/18 and the label 7/9.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = vote.numberOfAbstained.toString(),
                color = AppColors.secondary,
                modifier = Modifier
                    .weight(0.15f)
                    .padding(start = 8.dp),
                style = MaterialTheme.typography.titleMedium
            )
            VerticalDivider(
                modifier = Modifier
                    .size(30.dp)
                    .weight(0.05f),
                thickness = 2.dp,
                color = AppColors.divider
            )
            // The label comes from string resources while the row is composed, so it is shown in
            // the current locale.
            val text = stringResource(Res.string.abstained)
            Text(
                text = text,
                color = AppColors.secondary,
                modifier = Modifier.weight(0.70f),
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.size(12.dp))
        }
    }
}

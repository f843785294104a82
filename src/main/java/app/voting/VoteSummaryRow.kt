/*
 * Draws a single row with the current vote's abstention count, a divider and the localized
 * "abstained" label. It uses the same paddings, weights and trailing spacer as VoteResultRow, so
 * its columns line up with those rows when both sit in one Column. Unlike VoteResultRow, it takes
 * no data object. Instead it reads the vote from the session model each time it composes and
 * always uses the theme text color.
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
import androidx.compose.ui.unit.dp
import app.session.SessionScreenModel
import app.resources.Strings
import app.theme.AppColors
import org.jetbrains.compose.resources.stringResource

class VoteSummaryRow(
    private val session: SessionScreenModel,
) {

    @Composable
    fun ColumnScope.Content() {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // currentVoteState must be non-null whenever this row composes, or the !! throws.
            val vote = session.getCurrentVote()!!

            Text(
                modifier = Modifier.weight(.15f).padding(start = 8.dp),
                text = vote.numberOfAbstained.toString(),
                color = AppColors.text,
                style = MaterialTheme.typography.titleMedium
            )

            VerticalDivider(
                modifier = Modifier.size(30.dp).weight(.05f),
                thickness = 2.dp,
                color = AppColors.divider
            )


            // stringResource resolves the label from the compose resources for the current locale.
            Text(
                modifier = Modifier.weight(.7f),
                text = stringResource(Strings.abstained),
                color = AppColors.text,
                style = MaterialTheme.typography.bodyLarge
            )

            // This fixed trailing gap keeps a 12dp margin after the label, and the weighted
            // columns share only what is left.
            Spacer(modifier = Modifier.size(12.dp))
        }

    }

}

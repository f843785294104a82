/*
 * Wraps one VotedOption and a color in an object that is invoked like a composable function.
 * Callers create the object, then call it from inside a Column, and the row fills the width,
 * splitting it by weights.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import melmenia.dto.VotedOption
import app.theme.AppColors

/**
 * One summary line: a count, a divider, then a name, both texts tinted through textColor.
 */
class VoteHistoryOptionRow(val item: VotedOption, val textColor: Color) {

    /**
     * Declared as an operator, so a holder can write row(scope) in composable code. item and
     * textColor are fixed for the instance, so a different color needs a new object.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {

        // Padding of 16dp on each side and 10dp at top and bottom surrounds the tallest child, the
        // 30dp divider.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The color is read from textColor on each composition, so the count and the name
            // always share the same current value.
            Text(
                text = item.count.toString(),
                color = textColor,
                modifier = Modifier
                    .weight(0.15f)
                    .padding(start = 8.dp),
                style = MaterialTheme.typography.titleMedium
            )
            // The weights sum to 0.90, so the count gets 0.15/0.90, about a sixth of the width
            // left after padding and the spacer.
            VerticalDivider(
                modifier = Modifier
                    .size(30.dp)
                    .weight(0.05f),
                thickness = 2.dp,
                color = AppColors.divider
            )
            // Takes 0.70 of the 0.90 total weight, so the name gets about 78% of the space the
            // weighted children share. Long names wrap inside that share.
            Text(
                text = item.text,
                color = textColor,
                modifier = Modifier.weight(0.70f),
                style = MaterialTheme.typography.bodyLarge
            )
            // The fixed 12dp spacer is measured before the weighted children share the rest.
            Spacer(modifier = Modifier.size(12.dp))
        }
    }
}

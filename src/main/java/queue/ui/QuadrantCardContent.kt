/*
 * Draws the inside of a selectable card as a centered column: a large icon whose tint shows
 * selection, a fixed gap, and a bold label shown only when unselected. The class only holds the
 * icon, label and flag passed in; Content is an extension on ColumnScope, so it must be called
 * from inside a Column's content.
 */
package queue.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

class QuadrantCardContent(val icon: ImageVector, val label: String, val selected: Boolean) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label stays the content description even when the text below is hidden, so a
            // selected card keeps its spoken name.
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier.size(80.dp),
                tint = if (selected) AppColors.highlight else AppColors.content,
            )
            // The 8 dp gap remains when the label is hidden, so the centered 88 dp block puts a
            // selected icon 4 dp above the middle.
            Spacer(Modifier.height(8.dp))
            // The label is only shown while the card is not selected
            if (!selected) {
                Text(
                    text = label,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = AppColors.content,
                        fontSize = 18.sp,
                    ),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

}

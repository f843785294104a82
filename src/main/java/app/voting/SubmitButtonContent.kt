/*
 * Supplies the inner content for a submit button. Construct it with a loading flag and a label,
 * then call the instance from a button's RowScope content to draw either a spinner or the label
 * text.
 */
package app.voting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SubmitButtonContent(
    val isLoading: Boolean,
    val label: String
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // While loading, a 30dp spinner takes the place of the label, so the label is not shown.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp)
            )
        } else {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp)
            )
        }
    }
}

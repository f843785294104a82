/*
 * Renders the export button's caption as centered, padded body text in the app text color. It is a
 * RowScope extension, so it can only be called from a row-like scope such as a Button's content
 * lambda.
 */
package recordexport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.Strings
import app.theme.AppColors
import org.jetbrains.compose.resources.stringResource

@Composable
fun RowScope.ExportButtonLabel() {
    // The caption is looked up from resources during composition, so it follows the current
    // locale.
    val label = stringResource(Strings.exportButtonText)

    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.textColor)
    )
}

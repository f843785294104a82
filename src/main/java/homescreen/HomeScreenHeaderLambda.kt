/*
 * Provides the content of one lazy-list item that shows the orderlies heading from the Strings
 * resources, centred horizontally in a full-width row and followed by a 12 dp tall spacer.
 */
package homescreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import org.jetbrains.compose.resources.stringResource
import app.resources.Strings

internal val HomeScreenHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        // Every argument but the text and style repeats Text's unspecified or null defaults, so
        // the look comes only from headlineMedium of the current MaterialTheme. With softWrap on
        // and maxLines at Int.MAX_VALUE, a long title wraps over extra lines rather than being
        // cut.
        Text(
            text = stringResource(Strings.orderliesTitle),
            color = Color.Unspecified,
            fontSize = TextUnit.Unspecified,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = TextUnit.Unspecified,
            textDecoration = null,
            textAlign = null,
            lineHeight = TextUnit.Unspecified,
            overflow = TextOverflow.Clip,
            softWrap = true,
            maxLines = Int.MAX_VALUE,
            minLines = 1,
            style = MaterialTheme.typography.headlineMedium)
    }

    Spacer(
        modifier = Modifier.height(Dp(12.0F)))
}

/*
 * Provides the content of one lazy-list item showing the participants heading from the Strings
 * resources, centred in a full-width row with a 12 dp tall spacer after it, in the same layout as
 * the orderlies header.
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

internal val HomeScreenTitleLambda: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        // The heading is resolved by stringResource at composition. All explicit arguments except
        // style are unspecified or null, so font, size and colour come from the theme's
        // headlineMedium. Long text wraps instead of clipping, because maxLines is unbounded.
        Text(
            text = stringResource(Strings.participantsTitle),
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

/*
 * Supplies a lazy-list item that holds only an empty 100 dp tall spacer, adding blank room where
 * it is placed.
 */
package homescreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal val SpacerBottom100Lambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(Dp(100.0F)))
}

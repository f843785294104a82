/*
 * Supplies a lazy-list item holding nothing but a 24 dp tall empty spacer; its body matches
 * SpacerTop24Lambda exactly.
 */
package homescreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal val SpacerTop24AfterListLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(Dp(24.0F)))
}

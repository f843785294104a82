/*
 * Gives a fixed 16 dp square gap between lazy-list items, invoked as an operator on an item scope.
 */
package settings.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SettingsSpacer {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.size(16.dp))
    }
}

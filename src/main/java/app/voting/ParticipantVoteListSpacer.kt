/*
 * Emits a fixed 120 dp blank gap as a lazy list item.
 */
package app.voting

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ParticipantVoteListSpacer {

    /**
     * As a LazyItemScope extension, it can only be called inside a lazy item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(120.dp))
    }
}

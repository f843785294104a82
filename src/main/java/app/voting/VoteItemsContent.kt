package app.voting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.model.ScreenModel
import app.session.SessionScreenModel
import app.melmenia.MelmeniaViewModel
import melmenia.dto.VoteDto
import settings.items.MessageTypeItem
import settings.ui.PriorityListItem

// Item content: 0 and 1 render vote entries, any other value renders the indexed priority list entries
fun content(
    index: Int,
    items: List<*>,
    model: ScreenModel
): @Composable LazyItemScope.(index: Int) -> Unit = { itemIndex ->
    when (index) {
        // Tabs 0 and 1 expect VoteDto items with a SessionScreenModel; any other index expects
        // MessageTypeItem items with a MelmeniaViewModel, or the casts throw.
        0, 1 -> VoteHistoryItem(items[itemIndex] as VoteDto, model as SessionScreenModel)
        else -> PriorityListItem(itemIndex, items[itemIndex] as MessageTypeItem, model as MelmeniaViewModel)
    }
}

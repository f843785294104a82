package queue.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import settings.items.MessageTypeItem
import app.session.SessionScreenModel
import org.jetbrains.compose.resources.stringResource
import cafe.adriel.voyager.core.model.ScreenModel
import melmenia.dto.SpeakingRequestDto

class GridItemContent(
    val items: List<*>,
    val screenModel: ScreenModel,
    val session: SessionScreenModel,
    val kind: Int,
) {
    @Composable
    fun LazyGridItemScope.ItemAt(itemIndex: Int) {
        // The items must be MessageTypeItem and the screen model a SpeakingViewModel, or the cast
        // throws.
        val item = items[itemIndex] as MessageTypeItem
        val label = stringResource(item.label)
        val model = screenModel as SpeakingViewModel
        // True only for the card of the chosen request type. With no position, every card is
        // unselected.
        val selected = model.currentQueuePosition() == itemIndex

        // The action is rebuilt only when the model, index or session changes, so recomposition
        // keeps the same instance.
        val onClick = remember(model, itemIndex, session) { QuadrantSelectAction(model, itemIndex, session) }


        QuadrantCard(label, item.icon, selected, onClick)
    }

    @Composable
    fun LazyItemScope.ItemAt(itemIndex: Int) {
        // List-scope overload: the items here must be SpeakingRequestDto.
        val item = items[itemIndex] as SpeakingRequestDto
        SpeakingRequestItem(
            speakingRequest = item,
            screenModel = screenModel as SpeakingRequestScreenModel,
            sessionScreenModel = session,
        )
    }

}

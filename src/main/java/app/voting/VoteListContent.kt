package app.voting

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.session.SessionScreenModel

class VoteListContent(val session: SessionScreenModel, val tab: Int): (LazyListScope) -> Unit {
    /**
     * Tab 0 lists the votes in their stored order. Any other tab value lists them sorted by creation time.
     */
    override fun invoke(scope: LazyListScope): Unit = when (tab) {
        0 -> scope.run{
            // The !! throws if melmenia or its votes are null.
            val list = session.melmenia?.votes!!
            this.items(list){vote->
                VoteHistoryItem(vote.voteDto, session)
            }
            this.item{ Spacer(Modifier.height(80.dp)) }
        }

        else -> scope.run{
            // sortedBy returns a new list and keeps votes with equal order in their original
            // order.
            val list = session.getMelmenia()?.votes!!.sortedBy {  it.voteDto.timeOfCreation}
            this.items(list){vote->
                VoteHistoryItem(vote.voteDto, session)
            }
            this.item{ Spacer(Modifier.height(80.dp)) }
        }
    }

}

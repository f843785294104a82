/*
 * Shows role-based help: until a role is chosen it lists three full-width role buttons, and after
 * one is pressed it shows a pager of help pages. The chosen role lives in the caller-owned
 * MutableState, so writing it here moves the UI to the pager branch, and setting it back to null
 * elsewhere shows the buttons again. The current page is kept in the PagerState the caller passes
 * in.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MelmeniaHelpContent(
    selectedRole: MutableState<String?>,
    pagerState: PagerState,
    pages: List<HelpPage>
) {
    // Null means no role has been chosen yet. Any non-null string shows the pager, not only the
    // three set below.
    if (selectedRole.value != null) {
        // The box is held between 400 and 600 dp tall. The pager fills 80 percent of the box's
        // maximum height, so it is 480 dp when the 600 dp cap applies.
        Box(
            modifier = Modifier
                .heightIn(min = 400.dp, max = 600.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The page count comes from pagerState, not from the size of pages. For each index,
            // the item built from the whole list is called with the pager scope and that index.
            HorizontalPager(
                modifier = Modifier.run { this.fillMaxHeight(0.8f) },
                state = pagerState,
                pageContent = { HelpPageItem(pages)(this, it) }
            )
        }
    } else {
        // Pressing a button only writes the state, and the pager appears on the next
        // recomposition.
        Column {
            // The string set here is the chosen role; it picks the help pages and is shown as the
            // title.
            Button(onClick = { selectedRole.value = "Moderator" },
                modifier = Modifier.fillMaxWidth(),
                content = { MelmeniaComposableLambdas.moderatorButtonLambda(this, currentComposer, 0) })
            Spacer(modifier = Modifier.height(8.dp))
            // Each label comes from a lambda in MelmeniaComposableLambdas, called with the
            // button's RowScope, the current composer and 0 as the changed flags.
            Button(onClick = { selectedRole.value = "Orderly" },
                modifier = Modifier.fillMaxWidth(),
                content = { MelmeniaComposableLambdas.orderlyButtonLambda(this, currentComposer, 0) })
            Spacer(modifier = Modifier.height(8.dp))
            Button(onClick = { selectedRole.value = "Participant" },
                modifier = Modifier.fillMaxWidth(),
                content = { MelmeniaComposableLambdas.participantButtonLambda(this, currentComposer, 0) })
        }
    }
}

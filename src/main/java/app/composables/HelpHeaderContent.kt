/*
 * Renders the help viewer's header from state passed in by the caller: a title that is always
 * shown, and, only while the shared title holds a value, a progress bar and a row of previous/next
 * arrows. The title, pager state and page list are read on every recomposition, so changing the
 * title or the current page redraws the header. The coroutine scope is only handed to the arrow
 * actions.
 */
package app.composables

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.recruit.SessionActionFunction
import org.jetbrains.compose.resources.stringResource
import app.resources.Strings
import app.theme.AppColors

/**
 * Fixed top portion of the help viewer: the title, the pager's progress
 * indicator, and the previous/next page arrows.
 *
 * While [title] holds a value, the indicator and arrows follow [pagerState].
 * When it's `null` only the default title is shown.
 */
internal class HelpHeaderContent(
    val pagerState: PagerState,
    val pages: List<HelpPage>,
    val title: MutableState<String?>,
    val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null title falls back to the localized role-choice string, which is then the only
            // thing the column draws.
            Text(
                text = title.value ?: stringResource(Strings.chooseRole),
                style = MaterialTheme.typography.headlineMedium.copy(color = AppColors.foreground),
            )
            if (title.value != null) {
                // Keyed on pagerState and pages, so one action object survives recompositions and
                // is rebuilt only when either changes; the indicator's progress lambda invokes it
                // on each read and casts the result to Float, which throws if anything else comes
                // back.
                val progressAction = remember(pagerState, pages) { SessionActionFunction(1, pagerState, pages) }
                LinearProgressIndicator(
                    progress = { progressAction() as Float },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = AppColors.foreground,
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each arrow sits in a fixed 48dp slot.
                    Box(Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                        // On page 0 the previous slot stays empty but keeps its 48dp size, so
                        // SpaceBetween still holds the next arrow at the right edge.
                        if (pagerState.currentPage > 0) {
                            // Remembered per scope and pager state, so the click handler is not
                            // recreated on each page change.
                            val previousAction = remember(coroutineScope, pagerState) {
                                PagerScrollAction(coroutineScope, pagerState, 0)
                            }
                            IconButton(onClick = previousAction, modifier = Modifier.align(Alignment.Center), content = { MelmeniaComposableLambdas.previousIconLambda(currentComposer, 0) })
                        }
                    }
                    Box(Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                        // On the last index (pages.size - 1) no next arrow is drawn; with a single
                        // page, index 0 is both first and last, so neither arrow appears.
                        if (pagerState.currentPage < pages.lastIndex) {
                            val nextAction = remember(coroutineScope, pagerState) {
                                PagerScrollAction(coroutineScope, pagerState, 1)
                            }
                            IconButton(onClick = nextAction, modifier = Modifier.align(Alignment.Center), content = { MelmeniaComposableLambdas.nextIconLambda(currentComposer, 0) })
                        }
                    }
                }
            }
        }
    }
}

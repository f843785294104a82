/*
 * Suspend blocks that each animate a PagerState one page away from its current page.
 */
package app.composables

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * The help pager's "previous" step, launched by PagerScrollAction kind 0.
 */
class PagerScrollBackBlock(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // currentPage is read when the block runs, so from page 3 this animates to page 2.
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}

/**
 * The help pager's "next" step, launched by PagerScrollAction's other kinds.
 */
class PagerScrollForwardBlock(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same in the other direction: from page 3 it animates to page 4.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}

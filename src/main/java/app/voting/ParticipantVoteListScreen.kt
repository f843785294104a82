/*
 * Shows the participant vote screen: a top bar whose logo pops the navigator, then either a
 * no-votes message or a scrollable list of VoteHistoryItem entries read from the session's
 * melmenia votes. While the list sits at its top, a scroll-down hint is overlaid at the bottom. A
 * remembered flag, also handed to the top bar's icon, decides whether HelpDialog shows, and
 * dismissing the dialog resets it to false.
 */
package app.voting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import app.session.SessionScreenModel
import app.composables.HelpDialog
import app.composables.ScrollDownIndicator
import app.composables.TopBar
import app.resources.Strings
import app.theme.AppColors
import org.jetbrains.compose.resources.stringResource
import queue.ui.ContentLambda

@Composable
fun ParticipantVoteList(session: SessionScreenModel) {
    // currentOrThrow throws when no Voyager navigator is provided by an enclosing composable, so
    // this screen must be shown inside one.
    val navigator = LocalNavigator.currentOrThrow
    // Remembered so the flag survives recomposition; it starts false, so no dialog shows when the
    // screen first appears.
    val showBackMenuDialog = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .background(color = AppColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(
            text = stringResource(Strings.participantVotesTitle),
            icon = { ContentLambda(showBackMenuDialog, 2)(currentComposer, 0) },
            onLogoClick = { navigator.pop() }
        )

        // A null melmenia and an empty vote list both show the no-votes message.
        if (session.getMelmenia()?.votes.isNullOrEmpty()) {
            NoVotesMessage()
        } else {
            val listState = rememberLazyListState()
            // derivedStateOf makes readers recompose only when canScrollBackward flips, not on
            // every change of scroll offset, and remember keeps one derived state for this
            // listState.
            val canScrollUp by remember {
                derivedStateOf { listState.canScrollBackward }
            }
            // The Box lets the scroll hint be drawn over the list instead of taking space below
            // it.
            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    // The empty fallback covers melmenia turning null between the check above and
                    // this read.
                    items(session.getMelmenia()?.votes ?: emptyList()) { vote ->
                        VoteHistoryItem(vote.voteDto, session)
                    }
                }
                // The scroll-down hint shows only while the list sits at its top.
                if (!canScrollUp) {
                    Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp)) {
                        ScrollDownIndicator(size = 50)
                    }
                }
            }
        }

        if (showBackMenuDialog.value) {
            HelpDialog(
                onDismiss = { showBackMenuDialog.value = false },
            )
        }
    }
}

/*
 * Builds the moderator's voting screen: a top bar, then either a scrollable list of the session's
 * votes or a no-votes message, followed by a create-vote button. The session model drives both
 * choices: melmenia.votes decides which branch shows, and VoteListContent fills the list from the
 * same model. One LazyListState is shared by the LazyColumn and LazyListScrollProbe, so the probe
 * sees the list's actual scroll position when deciding whether the scroll-down hint is shown.
 */
package app.voting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.ScrollDownIndicator
import app.composables.TopBar
import app.recruit.NavigationAction
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import homescreen.LazyListScrollProbe
import app.resources.Res
import org.jetbrains.compose.resources.stringResource
import queue.ui.ContentLambda
import app.theme.AppColors

@Composable
fun VotingScreenModerator(
    navigator: Navigator,
    sessionModel: SessionScreenModel,
) {

    Column(
        modifier = Modifier.background(AppColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopBar(
            text = stringResource(Res.string.voting),
            icon = { ContentLambda(navigator, 3)(currentComposer, 0) },
            onLogoClick = remember(navigator) { NavigationAction(navigator, 18) }
        )

        // A null melmenia, null votes or an empty list all fall through to noVotesMessage.
        if (sessionModel.melmenia?.votes?.isNotEmpty() == true) {

            val state = rememberLazyListState()
            // derivedStateOf reruns the probe only when the state it reads changes. It triggers
            // recomposition only when the boolean result flips, not on every scroll frame.
            val showScrollHint by remember {
                derivedStateOf { LazyListScrollProbe(state, 3)() }
            }

            Box(modifier = Modifier.fillMaxSize()) {

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state
                ) {
                    // VoteListContent returns a function that is applied to this LazyListScope to
                    // add the vote items.
                    VoteListContent(sessionModel, 0)(this)
                }

                // The hint is overlaid at the bottom centre of the Box, on top of the list, while
                // the probe returns false.
                if (!showScrollHint) {
                    Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp)) {
                        ScrollDownIndicator(50)
                    }
                }
            }

        } else NoVotesMessage()

    }

    // This call sits after the Column, not inside it, so the button is emitted as a sibling of the
    // Column in whatever layout hosts this composable.
    CreateNewVoteButton(remember(navigator) { NavigationAction(navigator, 19) })

}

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
import app.composables.BackMenuDialog
import app.composables.ScrollUpComposable
import app.composables.TopBar
import app.resources.StringResources
import app.resources.Strings
import app.theme.MelmeniaColors

@Composable
fun ParticipantVoteList(screenModel: SessionScreenModel) {
    // Throws if no Navigator is provided further up the composition.
    val navigator = LocalNavigator.currentOrThrow
    val showBackMenuDialog = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .background(color = MelmeniaColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Exit only opens the confirmation dialog, while back pops this screen directly.
        TopBar(
            backButtonLabel = StringResources.stringResource(Strings.participantVotesTitle),
            onExit = { showBackMenuDialog.value = true },
            onBack = { navigator.pop() }
        )

        // A null melmenia and an empty user list both show the no-votes message.
        if (screenModel.melmenia?.users.isNullOrEmpty()) {
            NoVotesMessage()
        } else {
            val listState = rememberLazyListState()
            // derivedStateOf recomposes only when the boolean flips, not on every scroll offset
            // change.
            val canScrollUp by remember {
                derivedStateOf { listState.canScrollBackward }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    // The empty fallback covers melmenia turning null between the check above and
                    // this read.
                    items(screenModel.melmenia?.users ?: emptyList()) { vote ->
                        voteHistoryItem(vote, screenModel)
                    }
                }
                // The scroll-up button shows only while the list sits at its top.
                if (!canScrollUp) {
                    Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp)) {
                        ScrollUpComposable(iconModifier = 50)
                    }
                }
            }
        }

        // The flag lives in remember, so the dialog stays open across recompositions until
        // dismissed.
        if (showBackMenuDialog.value) {
            BackMenuDialog(
                onDismiss = { showBackMenuDialog.value = false },
            )
        }
    }
}

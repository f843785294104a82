/*
 * Shows a read-only result screen for the session's current vote: a fixed back arrow, then a
 * scrolling list with the title, one card per option in ascending order field, an optional abstain
 * card, and a footer with the vote count and creation time. Every value is read through
 * session.getCurrentVote() during composition, so the screen shows whatever vote the session holds
 * at each recomposition. One scroll state drives both the scrolling column and the isAtBottom
 * flag, which decides whether a scroll-down indicator is laid over the bottom of the outer Box.
 * The arrow and system back both replace the whole navigator stack with VotingScreen.
 */
package app.voting

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.composables.ScrollDownIndicator
import app.session.SessionScreenModel
import app.theme.AppColors
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.char

/**
 * The opt-in is needed for BackHandler from the compose ui backhandler package, which carries the
 * experimental Compose UI marker.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VoteResult(navigator: Navigator?, session: SessionScreenModel) {


    // System back does the same as the arrow button: to the Voting tab, as the vote screen below
    // blocks back. With a null navigator, both do nothing.
    BackHandler { navigator?.replaceAll(VotingScreen) }
    // Formatter for the creation time shown in the footer
    val timeFormat = LocalDateTime.Format { hour(); char(':'); minute() }

    // The same ScrollState instance must go to verticalScroll below and to isAtBottom, or the flag
    // would watch a scroll that never moves.
    val scrollState: ScrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the bottom/not-bottom answer flips, not on
    // every pixel of scroll.
    val isAtBottom by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }

    // A Box is used so the indicator, declared after the column, is drawn on top of it rather than
    // taking space in the layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // The header row sits outside the scrolling column, so the back arrow stays fixed while
        // the title, cards and footer scroll beneath it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // replaceAll drops every earlier screen instead of popping one, so back from
                // VotingScreen will not return here. The null contentDescription gives the icon no
                // spoken label.
                IconButton(
                    onClick = { navigator?.replaceAll(VotingScreen) },
                    modifier = Modifier.size(36.dp)
                ) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
            Spacer(modifier = Modifier.size(24.dp))

            // This column gets the space left under the header, and verticalScroll lets its
            // content grow taller than that space.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Every read of currentVoteState uses !!, so this screen must only be shown while
                    // a current vote is set. Otherwise composition throws.
                    Text(
                        text = session.getCurrentVote()!!.title,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, end = 10.dp),
                        color = AppColors.text,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.headlineMedium

                    )
                }
                Spacer(modifier = Modifier.size(24.dp))

                // Render vote options by order
                session.getCurrentVote()!!.options.sortedBy { it.order }.forEach { option ->
                    val buttonColor = if (option.isChecked) AppColors.highlight else AppColors.normal

                    // The card colour is chosen per option, with checked options using highlight
                    // and all others normal. The colour is passed into VoteResultRow rather than
                    // applied to the card itself.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, top = 12.dp, end = 4.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                        elevation = CardDefaults.cardElevation(4.dp)
                    ) {
                        // A new VoteResultRow is built on each recomposition, and its Content is
                        // called with the row as receiver.
                        with(VoteResultRow(option, buttonColor)) { Content() }
                    }
                }

                // Render abstain vote if enabled
                if (session.getCurrentVote()!!.abstainEnabled) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, top = 12.dp, end = 4.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                        elevation = CardDefaults.cardElevation(4.dp)
                    ) {
                        // Unlike option rows, the abstain row receives the whole session and reads
                        // its own data from it.
                        with(VoteSummaryRow(session)) { Content() }
                    }
                }

                Spacer(Modifier.weight(1f))

                // SpaceBetween puts the count box at the start edge and the time box at the end
                // edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, top = 10.dp, end = 4.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .background(AppColors.surface, RoundedCornerShape(12.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Shows votes cast over people present as plain numbers, for example 7
                        // votes with 12 present gives "7/12". No percentage is computed.
                        Text(
                            text = "${session.getCurrentVote()!!.numberOfVotes}/${session.getCurrentVote()!!.numberOfPeoplePresent}",
                            color = AppColors.text,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    Box(
                        modifier = Modifier
                            .background(AppColors.surface, RoundedCornerShape(12.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only hour and minute are shown. Both are zero padded by default, so a
                        // vote created at 9:05 shows "09:05", and the date is left out.
                        Text(
                            text = session.getCurrentVote()!!.timeOfCreation.format(timeFormat),
                            color = AppColors.text,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }

                }
                // This trailing space is part of the scrolled content, so the user has to scroll
                // past the footer before isAtBottom turns true.
                Spacer(modifier = Modifier.size(54.dp))
            }
        }

        // The indicator is drawn only while more content lies below. At the bottom, or when the
        // content fits, it is removed.
        if (isAtBottom.not()) {
            // align comes from the outer BoxScope and centres the indicator on the bottom edge of
            // the whole screen, 32dp above it.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ScrollDownIndicator(50)
            }
        }
    }
}

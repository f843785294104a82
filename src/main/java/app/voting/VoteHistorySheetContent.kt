/*
 * Renders the body of a sheet for one past vote as a scrollable column. It shows the title, then
 * one card per option sorted by order, an abstain card when allowed, and badges for turnout and
 * creation time. One scroll state drives both the column's scrolling and a derived at-bottom flag.
 * That flag decides whether a scroll-down indicator is layered over the bottom of the content.
 * Each option and abstain card delegates its inner layout to a row helper that is built and then
 * invoked with the card's ColumnScope as receiver.
 */
package app.voting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.composables.ScrollDownIndicator
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import melmenia.dto.VoteDto
import app.theme.AppColors

/**
 * Renders the body of a sheet showing one past vote. timeFormat is used only to format the
 * creation time.
 */
class VoteHistorySheetContent(
    private val vote: VoteDto,
    private val timeFormat: DateTimeFormat<LocalDateTime>
) {
    /**
     * Declared as an extension on ColumnScope inside the class, so a caller needs both an instance
     * and an enclosing Column scope to invoke it.
     */
    @Composable
    fun ColumnScope.invoke() {
        // The remembered state survives recomposition. Both verticalScroll and the isAtBottom
        // check read this same instance.
        val scrollState = rememberScrollState()
        // derivedStateOf triggers recomposition only when the at-bottom flag flips, not on every
        // pixel of scroll.
        val isAtBottom by remember {
            // When the content fits without scrolling, maxValue and value are both 0. The flag is
            // then true and no indicator is drawn.
            derivedStateOf { scrollState.value == scrollState.maxValue }
        }

        Box(
            modifier = Modifier
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This alignment overrides the column's Start alignment for the title only. The
                // options and badges below stay start-aligned.
                Text(
                    text = vote.title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 10.dp, top = 15.dp, end = 10.dp),
                    color = AppColors.onSurface,
                    style = MaterialTheme.typography.headlineMedium,
                    textAlign = TextAlign.Center
                )

                Spacer(
                    modifier = Modifier
                        .size(24.dp)
                )

                // sortedBy returns a new list and is stable, so vote.options keeps its order and
                // options with equal order keep their list order. For example, orders 2 and 1 draw
                // the order-1 option first. A checked option gets the accent color, and any other
                // option gets neutral.
                vote.options.sortedBy { it.order }.forEach { option ->
                    var color = if (option.isChecked) AppColors.accent else AppColors.neutral
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, top = 6.dp, end = 4.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = AppColors.surface,
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                    ) {
                        // The row object is built with the option and its color and then called
                        // with this card's ColumnScope, so its content lays out inside the card.
                        VoteHistoryOptionRow(option, color)(this)
                    }
                }

                // The abstain card exists only when abstaining was enabled. Its 12dp top padding
                // sets it further apart from the 6dp-spaced option cards.
                if (vote.abstainEnabled) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, top = 12.dp, end = 4.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = AppColors.surface,
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                    ) {
                        // Unlike the option rows, this row receives the whole vote rather than a
                        // single option.
                        VoteDetailRow(vote)(this)
                    }
                }

                // SpaceBetween pushes the turnout badge to the start edge and the time badge to
                // the end edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, top = 10.dp, end = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = AppColors.surface,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(12.dp, 6.dp),
                    ) {
                        // Shows raw counts, for example 7 votes of 10 present reads "7/10".
                        // Nothing is divided, so zero people present still renders without error.
                        Text(
                            text = "${vote.numberOfVotes}/${vote.numberOfPeoplePresent}",
                            color = AppColors.onSurface,
                            style = MaterialTheme.typography.bodyLarge,
                            textAlign = TextAlign.Center
                        )
                    }
                    Box(
                        modifier = Modifier
                            .background(
                                color = AppColors.surface,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(12.dp, 6.dp),
                    ) {
                        // Uses kotlinx-datetime formatting with the format supplied to the
                        // constructor, so the displayed pattern is chosen by the caller.
                        Text(
                            text = vote.timeOfCreation.format(timeFormat),
                            color = AppColors.onSurface,
                            style = MaterialTheme.typography.bodyLarge,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // This blank space counts toward the scroll range, so the badges can be scrolled
                // up away from the bottom edge where the indicator sits.
                Spacer(
                    modifier = Modifier
                        .size(54.dp)
                )
            }

            // Box draws its children in order, so this indicator is layered over the scrolled
            // column. It appears only while more content lies below.
            if (!isAtBottom) {
                // The indicator is pinned to the bottom center of the outer Box and lifted 32dp
                // off the edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 32.dp)
                ) {
                    ScrollDownIndicator(size = 50)
                }
            }
        }
    }
}

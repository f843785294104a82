/*
 * Draws one row of a vertically draggable priority list and a two-by-two grid of settings cards,
 * both driven by MelmeniaViewModel. PriorityListItem reads per-index state from the view model
 * (dragOffsets, selectedIndex, ordinals) and reports layout coordinates and drag start, deltas and
 * stop back to it with the same index. The view model holds the offsets and the selection, and the
 * composable only shows them. While usesChronologicalOrdering() is true, the ordinal and card are
 * drawn at 60% alpha and dragging is switched off. SpeakingTypeLength places content from
 * VoteScreenContent and the three speaking-length row helpers into cards.
 */
package settings.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.melmenia.MelmeniaViewModel
import settings.items.MessageTypeItem
import app.theme.AppColors
import kotlin.math.roundToInt

/**
 * The index both reads this item's entries and tags every callback, so it must be the position the
 * view model uses for item.
 */
@Composable
fun PriorityListItem(index: Int, item: MessageTypeItem, viewModel: MelmeniaViewModel) {

    // The card's vertical offset springs toward this item's drag offset, so index must be valid for
    // dragOffsets and ordinals. A damping ratio of 0.5 lets it overshoot and bounce a little before
    // settling.
    val offsetAnimation = animateFloatAsState(
        targetValue = viewModel.dragOffsets.value[index],
        animationSpec = spring(
            dampingRatio = 0.5f,
            stiffness = 1500f
        ),
        label = "Drag Offset Animation"
    )


    // The selected row gets zIndex 10 instead of 1, so it draws above the neighbours it passes
    // while dragged. onGloballyPositioned sends the row's coordinates, with its index, to the view
    // model on each layout pass.
    Row(
        modifier = Modifier
            .zIndex(if (viewModel.selectedIndex.value == index) 10f else 1f)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .onGloballyPositioned { coordinates -> viewModel.onItemPositioned(index, coordinates) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Ordinal Number
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center
        ) {
            // The ordinal is 18sp in both modes. In chronological mode it uses cardContent at 60%
            // alpha, and otherwise the theme's headline color.
            Text(
                text = viewModel.ordinals[index],
                style = if (viewModel.usesChronologicalOrdering())
                    MaterialTheme.typography.headlineMedium.copy(
                        color = AppColors.cardContent.copy(alpha = 0.6f), fontSize = 18.sp
                    )
                else
                    MaterialTheme.typography.headlineMedium.copy(fontSize = 18.sp)
            )
        }

        // Card with content; dragging is only possible while the list is not dimmed
        val modifier = Modifier
            .fillMaxWidth(0.8f)
            .let {
                // While usesChronologicalOrdering() holds, the list is dimmed and the draggable is left off.
                // The offset is still applied, so weight changes keep animating.
                if(!viewModel.usesChronologicalOrdering())
                    // The lambda form of offset reads the animated value during placement, so each
                    // animation frame moves the card without recomposing the row. roundToInt turns
                    // the float pixel offset into whole pixels, for example 12.6f becomes 13. Each
                    // vertical drag delta goes to onItemDrag with this index.
                    it.offset { IntOffset(0, offsetAnimation.value.roundToInt()) }
                        .draggable(
                            state = rememberDraggableState { delta -> viewModel.onItemDrag(index, delta) },
                            orientation = Orientation.Vertical,
                            onDragStarted = { viewModel.onItemDragStarted(index) },
                            onDragStopped = { viewModel.onItemDragStopped(index) }
                        )
                else
                    it.offset { IntOffset(0, offsetAnimation.value.roundToInt()) }
            }

        // The modifier built above limits the card area to 80% of the row width left after the
        // ordinal box.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // A selected card gets a 12dp shadow modifier and 8dp elevation, and any other card
            // gets no shadow modifier and 4dp. In chronological mode the container and content
            // colors drop to 60% alpha, to match the dimmed ordinal.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .shadow(
                        elevation = if(viewModel.selectedIndex.value == index) 12.dp else 0.dp
                    ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = if(viewModel.selectedIndex.value == index) 8.dp else 4.dp
                ),
                colors = if (viewModel.usesChronologicalOrdering())
                    CardDefaults.cardColors(
                        containerColor = AppColors.cardContainer.copy(alpha = 0.6f),
                        contentColor = AppColors.cardContent.copy(alpha = 0.6f)
                    )
                else
                    CardDefaults.cardColors(
                        containerColor = AppColors.cardContainer,
                        contentColor = AppColors.cardContent
                    )
            ) {
                // PriorityItemContent returns a function that needs the card's ColumnScope as
                // receiver, and invoke(this) supplies it.
                PriorityItemContent(item, viewModel).invoke(this)
            }
        }
    }
}

/**
 * Both rows are identical in layout: each has a 20dp start inset, vertically centered children and
 * two padded cards with the same card colors.
 */
@Composable
fun SpeakingTypeLength(viewModel: MelmeniaViewModel) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // VoteScreenContent is called as a receiver function, while the three length rows give
            // their content through a content property that takes the same ColumnScope.
            Card(
                modifier = Modifier.padding(4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.cardContainer,
                    contentColor = AppColors.cardContent
                )
            ) { VoteScreenContent(viewModel).invoke(this) }
            Card(
                modifier = Modifier.padding(4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.cardContainer,
                    contentColor = AppColors.cardContent
                )
            ) { ShortSpeakingLengthRow(viewModel).content(this) }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Card(
                modifier = Modifier.padding(4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.cardContainer,
                    contentColor = AppColors.cardContent
                )
            ) { MediumSpeakingLengthRow(viewModel).content(this) }
            Card(
                modifier = Modifier.padding(4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.cardContainer,
                    contentColor = AppColors.cardContent
                )
            ) { LongSpeakingLengthRow(viewModel).content(this) }
        }
    }
}

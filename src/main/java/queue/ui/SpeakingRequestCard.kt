/*
 * Draws one padded row with a speaking request's username and a request-type icon. While the
 * caller's showSheet flag is true, it also shows a modal bottom sheet with the username, the
 * formatted creation time and the same icon. The caller owns showSheet and sheetState. Nothing
 * here sets the flag to true, so opening the sheet must happen elsewhere, and this code only
 * clears the flag on dismiss. As a ColumnScope extension, it can only be called inside a Column.
 */
package queue.ui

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import melmenia.dto.SpeakingRequestDto
import app.theme.AppColors

@Composable
fun ColumnScope.SpeakingRequestCard(
    sheetState: SheetState,
    speakingRequest: SpeakingRequestDto,
    icon: ImageVector,
    showSheet: MutableState<Boolean>,
    timeFormat: DateTimeFormat<LocalDateTime>,
) {
    Row(
        Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the username all the width left after the 8dp spacer and the 30dp icon,
        // so a long name is cut to one line with an ellipsis instead of pushing the icon out of
        // the row.
        Text(
            speakingRequest.userDto.username,
            Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.width(8.dp))
        Icon(
            imageVector = icon,
            modifier = Modifier.size(30.dp),
            contentDescription = "Request type",
            tint = AppColors.onSurface,
        )
    }

    // The flag is read during composition, so changing showSheet.value elsewhere recomposes this
    // function and adds or removes the sheet.
    if (showSheet.value) {
        // Dismissing by swipe or by tapping outside only resets the shared flag, and the sheet
        // leaves on the next recomposition.
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
            containerColor = AppColors.surface
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // align(CenterHorizontally) comes from the enclosing Column's scope and
                    // centres the headline however long it is.
                    Text(
                        text = speakingRequest.userDto.username,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 10.dp, end = 10.dp, top = 15.dp),
                        color = AppColors.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Spacer(Modifier.size(12.dp))
                    // The 70dp padding here plus the 20dp inner padding insets the time pill 90dp
                    // from each side of the sheet.
                    Row(
                        modifier = Modifier.padding(horizontal = 70.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // background comes after padding in the modifier chain, so the rounded
                        // fill is drawn inside the 20dp inset, and CircleShape makes both ends
                        // fully round.
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .background(
                                    AppColors.surfaceVariant,
                                    shape = CircleShape
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The time is measured at its own width first, so the row that follows
                            // can take the rest.
                            Text(
                                speakingRequest.timeOfCreation.format(timeFormat),
                                modifier = Modifier.padding(16.dp),
                                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
                            )
                            // fillMaxWidth takes the width left after the time text, and
                            // Arrangement.End pushes the 35dp icon to the right end of the pill.
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top
                            ) {
                                Icon(
                                    imageVector = icon,
                                    modifier = Modifier.size(35.dp),
                                    contentDescription = "Request type",
                                    tint = AppColors.onSurface,
                                )
                            }
                        }
                    }
                    // Leaves empty space below the pill before the sheet's bottom edge.
                    Spacer(Modifier.size(48.dp))
                }
            }
        }
    }
}

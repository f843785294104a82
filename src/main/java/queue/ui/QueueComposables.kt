/*
 * Renders the speaking-queue screen pieces in Compose: a tall and a compact panel for the current
 * speaker, a swipeable row per queued request, an empty-queue message, a 2x2 picker of request
 * types, and two countdown timers. Each current-speaker panel calls resetTimerForSpeaker whenever
 * its request changes and embeds a timer composable. That timer reads the speaking time for the
 * request type from the session's melmenia, turns seconds into milliseconds and calls resetTimer
 * whenever that value changes. Timer state (remainingMillis, isTimerRunning, highlightColor,
 * containerSize) is held by SpeakingRequestScreenModel; these composables only read it and call
 * toggleCountdown, resetTimer, warnUser and removeSpeaker. The same type-to-icon `when` appears in
 * three places, so a new SpeakingRequestType has to be mapped in each of them.
 */
@file:JvmName("QueueComposables")

package queue.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.icons.HandFingerIcons
import app.icons.LongSpeakingIcon
import app.icons.MediumSpeakingIcon
import app.icons.SpeakingIcons
import app.session.SessionScreenModel
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.char
import org.jetbrains.compose.resources.stringResource
import app.resources.Res
import melmenia.dto.MelmeniaDto
import melmenia.dto.SpeakingRequestDto
import app.resources2.SpeakingRequestType

/**
 * Large current-speaker panel with a fixed height of 420dp. From top to bottom it shows the
 * username with the request-type icon, a divider, the time the request was made, a 220dp
 * SpeakingTimer, and a row with a warn button and a remove button.
 */
@Composable
fun CurrentlySpeakingWindow(
    speakingRequest: SpeakingRequestDto,
    screenModel: SpeakingRequestScreenModel,
    sessionScreenModel: SessionScreenModel
) {
    // Built again on every recomposition, so it is not shared between calls. It prints hour and
    // minute separated by a colon, so a request created at 14:07:33 shows as "14:07".
    val timeFormat = LocalDateTime.Format { hour(); char(':'); minute() }

    // Keyed on the request, so this runs once when the panel first appears and again only when a
    // different request is passed in. A restart cancels the previous run if it is still going.
    LaunchedEffect(speakingRequest) {
        resetTimerForSpeaker(speakingRequest, screenModel, sessionScreenModel)
    }

    Column(
        modifier = Modifier
            .background(color = AppColors.surface, shape = RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(420.dp)
    ) {
        // Header: User Name | Request Type Icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name whatever width the 8dp spacer and the 40dp icon leave
            // over. A long name is cut to one line with an ellipsis and never pushes the icon out
            // of the row.
            Text(
                text = speakingRequest.userDto.username,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 22.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(8.dp)) // spacing

            // Icon for request type
            val icon: ImageVector = when (speakingRequest.type) {
                // The `when` is used as a value, so it has to cover every SpeakingRequestType.
                // SPEECH uses the same vector as the warn button further down.
                SpeakingRequestType.SPEECH -> SpeakingIcons.Vector
                SpeakingRequestType.RESPONSE -> HandFingerIcons.handFingerVector
                SpeakingRequestType.QUESTION -> MediumSpeakingIcon.Vector
                SpeakingRequestType.TECHNICAL_RESPONSE -> LongSpeakingIcon.Vector
            }

            Icon(
                imageVector = icon,
                contentDescription = "Request type",
                tint = AppColors.primary,
                modifier = Modifier.size(40.dp)
            )
        }
        // The width is fixed at 320dp and centred in the column. The compact panel uses 85% of the
        // width here instead.
        HorizontalDivider(
            thickness = 3.dp,
            modifier = Modifier
                .width(320.dp)
                .align(Alignment.CenterHorizontally),
            color = AppColors.divider
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 20.dp)
                .align(Alignment.CenterHorizontally), // centers the Row in the Column
            horizontalArrangement = Arrangement.Center, // centers the content inside the Row
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Resolved during composition because stringResource is composable. The label is
            // joined with the time below as "prefix: HH:mm".
            val prefix = stringResource(Res.string.requested_at)
            // Only hour and minute are kept, so two requests made in the same minute show the same
            // time.
            val requestTime = speakingRequest.timeOfCreation.format(timeFormat)
            Text(
                text = "$prefix: $requestTime",
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = AppColors.primary,
                    fontSize = 18.sp,
                )
            )
        }
        // Centres the timer horizontally in the column. TopStart only places the timer inside this
        // box, which wraps it tightly.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // SpeakingTimer throws during composition if the session has no melmenia or no
            // speaking time is set for this request type. In either case the whole panel fails to
            // compose.
            SpeakingTimer(speakingRequest, screenModel, sessionScreenModel)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 20.dp
                )
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceBetween, // evenly spaced with edges touching
            verticalAlignment = Alignment.CenterVertically
        ) {
            // stringResource is composable and cannot be called inside onClick, so both
            // texts are resolved here during composition and captured by the lambda.
            val warnedMessage =
                stringResource(Res.string.warned) + " " + speakingRequest.userDto.username
            val undoLabel =
                stringResource(Res.string.undo)
            // The icon has no content description, and warnedMessage and
            // undoLabel are handed to warnUser as arguments, not applied to this
            // button.
            IconButton(onClick = {
                screenModel.warnUser(
                    speakingRequest.userDto,
                    sessionScreenModel,
                    warnedMessage,
                    undoLabel
                )
            },
                modifier = Modifier.size(50.dp))
            {
                // The warn icon reuses SpeakingIcons.Vector, which is also the SPEECH type icon
                // and the timer button icon.
                Icon(
                    imageVector = SpeakingIcons.Vector,
                    contentDescription = "Warn",
                )
            }

            // removeSpeaker is called directly from the click handler with the same request and
            // session model that the timer uses.
            IconButton(onClick = { screenModel.removeSpeaker(speakingRequest, sessionScreenModel) },
                modifier = Modifier.size(50.dp))
            {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = "Remove from queue",
                )
            }
        }
    }
}

/**
 * Compact current-speaker panel, 200dp tall. It lays out the same parts as the large panel with
 * tighter padding, a 16sp time, a divider at 85% of the width and SpeakingTimerSmallScreen. Unlike
 * the large panel, it launches warnUser in a coroutine.
 */
@Composable
fun CurrentlySpeakingWindowSmallPhone(
    speakingRequest: SpeakingRequestDto,
    screenModel: SpeakingRequestScreenModel,
    sessionScreenModel: SessionScreenModel
) {
    // This scope belongs to this composition, so any warnUser call launched from it is cancelled
    // if the panel leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // Same hour:minute format as the large panel, for example "09:30".
    val timeFormat = LocalDateTime.Format { hour(); char(':'); minute() }
    // Same reset as in the large panel, keyed on the request so a new speaker triggers it again.
    LaunchedEffect(speakingRequest) {
        resetTimerForSpeaker(speakingRequest, screenModel, sessionScreenModel)
    }

    Column(
        modifier = Modifier
            .background(color = AppColors.surface, shape = RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(200.dp)
    ) {
        // Header: User Name | Request Type Icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = speakingRequest.userDto.username,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 22.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(8.dp)) // spacing

            // Icon for request type
            val icon: ImageVector = when (speakingRequest.type) {
                SpeakingRequestType.SPEECH -> SpeakingIcons.Vector
                SpeakingRequestType.RESPONSE -> HandFingerIcons.handFingerVector
                SpeakingRequestType.QUESTION -> MediumSpeakingIcon.Vector
                SpeakingRequestType.TECHNICAL_RESPONSE -> LongSpeakingIcon.Vector
            }


            Icon(
                imageVector = icon,
                contentDescription = "Request type",
                tint = AppColors.primary,
                modifier = Modifier.size(40.dp)
            )
        }
        // A fraction of the width instead of the large panel's fixed 320dp, so the divider shrinks
        // with narrow screens.
        HorizontalDivider(
            thickness = 3.dp,
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .align(Alignment.CenterHorizontally),
            color = AppColors.divider
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .align(Alignment.CenterHorizontally), // centers the Row in the Column
            horizontalArrangement = Arrangement.Center, // centers the content inside the Row
            verticalAlignment = Alignment.CenterVertically

        ) {val prefix = stringResource(Res.string.requested_at)
            // The same hour:minute text as the large panel, shown at 16sp instead of 18sp so it
            // fits the 200dp height.
            val requestTime = speakingRequest.timeOfCreation.format(timeFormat)
            Text( "$prefix: $requestTime",
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = AppColors.primary,
                    fontSize = 16.sp, // smaller font size
                )

            )

        }
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // SpeakingTimerSmallScreen reads the speaking time in the same way, so a missing
            // melmenia or type entry fails here too.
            SpeakingTimerSmallScreen(speakingRequest, screenModel, sessionScreenModel)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 10.dp
                )
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceBetween, // evenly spaced with edges touching
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both strings are read during composition so that the click lambda below only
            // captures plain values.
            val warnedMessage =
                stringResource(Res.string.warned) + " " + speakingRequest.userDto.username
            val undoLabel =
                stringResource(Res.string.undo)
            // The call runs inside coroutineScope.launch, so the click handler returns at once and
            // warnUser runs as a child of the panel's scope.
            IconButton(onClick = {
                coroutineScope.launch {
                    screenModel.warnUser(
                        speakingRequest.userDto,
                        sessionScreenModel,
                        warnedMessage,
                        undoLabel
                    )
                }
            },
                modifier = Modifier.size(50.dp))
            {
                Icon(
                    imageVector = SpeakingIcons.Vector,
                    contentDescription = "Warn",
                )
            }

            // Removal is not launched in the coroutine scope; it is called directly, as in the
            // large panel.
            IconButton(onClick = { screenModel.removeSpeaker(speakingRequest, sessionScreenModel) },
                modifier = Modifier.size(50.dp))
            {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = "Remove from queue",
                )
            }
        }
    }
}

/**
 * Displayed when there are no speaking requests.
 */
@Composable
fun NoSpeakingRequestsMessage() {
    // Fills all the space it is given and centres the message both ways.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The colour's top ARGB byte is 0x80, so the text is drawn at about half opacity.
        Text(
            text = stringResource(Res.string.no_speak_request),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            style = MaterialTheme.typography.headlineMedium.copy(color = Color(0x80F3F9D2)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Square card (aspect ratio 1) showing an icon above a label. When highlighted, the container and
 * content colours swap to primary and divider, the label turns bold, and taps are ignored. The
 * label also serves as the icon's content description.
 */
@Composable
fun QuadrantCard(text: String, iconRes: ImageVector, highlighted: Boolean, onClick: () -> Unit) {
    // The guard stops the already-selected card from firing its onClick again. Only cards that are
    // not highlighted pass the tap on.
    Card(
        onClick = { if (!highlighted) onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (highlighted) AppColors.primary else AppColors.surface,
            contentColor = if (highlighted) AppColors.divider else AppColors.primary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon uses the label as its content description, so the icon and the label each
            // report the same text.
            Icon(imageVector = iconRes, contentDescription = text, modifier = Modifier.size(40.dp))
            Text(text, fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal)
        }
    }
}

/**
 * Square grid for selecting the speaking request type.
 */
@Composable
fun SelectSpeakingRequestTypeSquare(
    screenModel: SpeakingViewModel,
    sessionScreenModel: SessionScreenModel
) {
    // Delegated state read, so changing isLoading recomposes this function and switches between
    // the spinner and the grid.
    val isLoading by screenModel.isLoading


    if (isLoading) {
        // While loading, only a 30dp spinner is shown and neither the grid nor the error button is
        // composed.
        CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
        )
    } else {
        // The grid takes 90% of the width with aspect ratio 1, so with two fixed columns and 8dp
        // gaps each cell comes out roughly square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 2x2 Grid
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .aspectRatio(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One card per request type in two columns: four give a 2x2 grid. A tap sends the
                // request of that type at once (QuadrantSelectAction).
                MelmeniaEventHandler(screenModel, sessionScreenModel)(this)
            }

            // Fixed gap between the grid and the error-button slot below it.
            Spacer(Modifier.height(16.dp))

            // Button or placeholder spacing
            if (screenModel.errorMessage.value != null) {
                // Shown only while errorMessage holds a value. Tapping it sets errorMessage to
                // null, and on the next recomposition the 50dp spacer takes its place.
                Button(
                    onClick = { screenModel.errorMessage.value = null },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.accent,
                        contentColor = AppColors.primary
                    )
                ) {
                    // The icon has no content description, and the button shows no text, so the
                    // error message itself is not displayed here.
                    Icon(
                        imageVector = SpeakingIcons.Vector,
                        contentDescription = null
                    )
                }
            } else {
                // The spacer has the same 50dp height as the error button, so the grid above does
                // not move when the error appears or is cleared.
                Spacer(Modifier.height(50.dp))
            }
        }
    }
}

/**
 * Swipeable card showing a single speaking request.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SpeakingRequestItem(
    speakingRequest: SpeakingRequestDto,
    screenModel: SpeakingRequestScreenModel,
    sessionScreenModel: SessionScreenModel
) {
    // Remembered per item, so each row controls its own bottom sheet. The sheet state skips the
    // half-open step and opens fully.
    val showSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Hour:minute format, for example "08:45", used for the time shown at the end of the row.
    val timeFormat = LocalDateTime.Format { hour(); char(':'); minute() }

    // Same type-to-icon mapping as the current-speaker panels.
    val icon: ImageVector = when (speakingRequest.type) {
        SpeakingRequestType.SPEECH -> SpeakingIcons.Vector
        SpeakingRequestType.RESPONSE -> HandFingerIcons.handFingerVector
        SpeakingRequestType.QUESTION -> MediumSpeakingIcon.Vector
        SpeakingRequestType.TECHNICAL_RESPONSE -> LongSpeakingIcon.Vector
    }

    // Swipeable state
    val swipeState = rememberSwipeableState(0, animationSpec = tween(200))

    // Runs again each time the settled swipe value changes. Only a value of 1, the fully swiped
    // anchor, removes the request. Settling back at 0 does nothing.
    LaunchedEffect(swipeState.currentValue) {
        if (swipeState.currentValue == 1) {
            screenModel.removeSpeaker(speakingRequest, sessionScreenModel)
        }
    }
    // 200dp converted with the current density. At a density of 2.0 this is 400px, which becomes
    // the far swipe anchor.
    val maxSwipePx = with(LocalDensity.current) { 200.dp.toPx() }

    // Swipe anchors in pixels
    val anchors = mapOf(0f to 0, maxSwipePx to 1) // 0: closed, 1: swiped


    // With anchors at 0 and +maxSwipePx, the card can only be dragged to the right. The 0.5
    // fractional threshold means that with a 400px anchor, releasing past 200px settles at 1 and
    // removes the request, while releasing short of that springs back to 0. The offset moves the
    // card by the live swipe offset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 10.dp, end = 4.dp)
            .swipeable(
                state = swipeState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                thresholds = { _, _ -> FractionalThreshold(0.5f) }
            )
            .offset { IntOffset(swipeState.offset.value.toInt(), 0) }
    ) {
        // A tap opens the bottom sheet. A drag is handled by the swipeable modifier on the
        // enclosing Box instead.
        Card(
            onClick = { showSheet.value = true },
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative here (no content description). The username and time
                // texts carry the row's meaning.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = speakingRequest.userDto.username,
                    modifier = Modifier.weight(1f)
                )
                // Right-aligned after the weighted username, which takes the remaining width.
                Text(text = speakingRequest.timeOfCreation.format(timeFormat))
            }
            // The sheet stays composed while showSheet is true. Dismissing it, for example by
            // tapping the scrim, sets the flag back to false.
            if (showSheet.value) {
                ModalBottomSheet(
                    onDismissRequest = { showSheet.value = false },
                    sheetState = sheetState
                ) {
                    // The sheet repeats the username and the request-type icon.
                    Text(text = speakingRequest.userDto.username)


                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Large countdown showing whole seconds left in the middle of a 220dp box, with a toggle button at
 * the bottom. Its size is reported to the screen model, and the button is tinted with the accent
 * colour while time is counting down.
 */
@Composable
fun SpeakingTimer(
    speakingRequest: SpeakingRequestDto,
    screenModel: SpeakingRequestScreenModel,
    sessionScreenModel: SessionScreenModel
) {
    // Retrieve melmenia and timer configuration
    val currentMelmenia: MelmeniaDto? = sessionScreenModel.getMelmenia()
    // The `!!` binds before `* 1_000L`, so this throws a NullPointerException when no melmenia is
    // chosen or the melmenia has no speaking time for this request type. The stored value is in
    // seconds: 120 becomes 120_000 ms.
    val durationMillis: Long = currentMelmenia?.speakingRequestDuration?.get(speakingRequest.type)!! * 1_000L
    // Delegated read, so a change to isTimerRunning recomposes the button colour.
    val isTimerRunning by screenModel.isTimerRunning

    // Whenever the duration changes, reset according to the duration
    LaunchedEffect(durationMillis) {
        // Keyed on the computed duration, not on the request. A new speaker with the same request
        // type and the same speaking time does not trigger this reset again.
        screenModel.resetTimer(durationMillis)
    }

    // Timer UI
    Box(
        modifier = Modifier
            .size(220.dp)
            .onSizeChanged { size ->
                screenModel.containerSize.value = size
            },
        contentAlignment = Alignment.Center
    ) {
        // Background canvas to hold size
        Canvas(modifier = Modifier.size(220.dp)) {
            // Writes the canvas size into the same containerSize state that onSizeChanged sets.
            // Both report the 220dp box converted to whole pixels.
            val canvasSize = IntSize(size.width.toInt(), size.height.toInt())
            screenModel.containerSize.value = canvasSize
        }

        // Remaining seconds display
        val remainingMillis = screenModel.remainingMillis
        // Integer division drops the fraction: 4_999 ms shows "4", and any value below 1_000 ms
        // shows "0".
        val remaining = (remainingMillis.longValue / 1_000L).toString()
        // The text colour comes from the screen model's highlightColor state, so it changes
        // whenever the model updates that colour.
        Text(
            text = remaining,
            color = screenModel.highlightColor.value,
            fontSize = 44.sp,
            style = MaterialTheme.typography.headlineMedium
        )

        // Single control button
        IconButton(
            onClick = { screenModel.toggleCountdown(durationMillis) },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .size(50.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = if (isTimerRunning && remainingMillis.longValue > 0L) {
                    // Accent only while counting down with time left. Once remainingMillis reaches
                    // 0 the button returns to the divider colour even if isTimerRunning is still
                    // true.
                    AppColors.accent
                } else {
                    // Divider colour is used when the timer is stopped or when remainingMillis has
                    // reached 0 or less.
                    AppColors.divider
                }
            )
        ) {
            // Tapping the button calls toggleCountdown with the full duration. The screen model
            // decides whether this starts, pauses or restarts the countdown.
            Icon(
                imageVector = SpeakingIcons.Vector,
                contentDescription = "Timer"
            )
        }
    }
}

/**
 * Compact countdown in a rounded row a third of the screen wide, with the seconds on the left and
 * the toggle button on the right. Instead of the screen model's highlightColor, it colours the
 * last seconds itself.
 */
@Composable
fun SpeakingTimerSmallScreen(
    speakingRequest: SpeakingRequestDto,
    screenModel: SpeakingRequestScreenModel,
    sessionScreenModel: SessionScreenModel
) {
    // Retrieve melmenia and timer configuration
    val currentMelmenia: MelmeniaDto? = sessionScreenModel.getMelmenia()
    // Same conversion as in SpeakingTimer: a stored 90 becomes 90_000 ms, and a missing melmenia
    // or type entry throws a NullPointerException here.
    val durationMillis: Long = currentMelmenia?.speakingRequestDuration?.get(speakingRequest.type)!! * 1_000L
    // Delegated state read. This composable does not use the value to style anything.
    val isTimerRunning by screenModel.isTimerRunning

    // Whenever the duration changes, reset according to the duration
    LaunchedEffect(durationMillis) {
        // Resets only when the duration value changes, as in the large timer.
        screenModel.resetTimer(durationMillis)
    }

    // Timer UI
    Row(
        modifier = Modifier
            .fillMaxWidth(0.33f)
            .background(color = AppColors.divider, shape = RoundedCornerShape(12.dp))
            .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remaining seconds display
        val remainingMillis = screenModel.remainingMillis
        // Whole seconds with the fraction dropped, so 5_900 ms shows "5".
        val remaining = (remainingMillis.longValue / 1_000L).toString()

        // Highlight the last seconds of the countdown
        val style = if (remainingMillis.longValue <= 5_900L && remainingMillis.longValue != 0L) {
            // Accent is used from 5_900 ms down to 1 ms. At 5_901 ms the text still shows "5" but
            // in the default colour, and at exactly 0 it also uses the default colour.
            MaterialTheme.typography.headlineMedium.copy(color = AppColors.accent, fontSize = 30.sp)
        } else {
            MaterialTheme.typography.headlineMedium.copy(fontSize = 30.sp)
        }

        // The style picked above is applied here at a fixed 30sp, so only the colour changes near
        // the end.
        Text(
            text = remaining,
            style = style,
            textAlign = TextAlign.Center
        )

        // Single control button
        IconButton(
            onClick = { screenModel.toggleCountdown(durationMillis) },
            modifier = Modifier
                .size(40.dp)
        ) {
            // The same icon as the large timer. The button has no custom colours, so it does not
            // show whether the timer is running.
            Icon(
                imageVector = SpeakingIcons.Vector,
                contentDescription = "Timer"
            )
        }
    }
}

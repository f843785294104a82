/*
 * Draws the voting screens: a ballot where a participant picks options and then votes or abstains,
 * a countdown view shown while the vote runs, and a backdrop of falling, tinted icons.
 * VoteInProgressWithAnimation is the entry point. It stacks a solid background, the icon backdrop
 * and then either the ballot or the progress view. The ballot reads the current vote from
 * SessionScreenModel and the countdown and selections from VotingScreenModel, and it sends taps
 * back through selectOption, toggleSelection, startVote and abstain. Both the ballot and the
 * animated screen install a back handler that does nothing, so the system back action is consumed.
 */
package app.voting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composables.ScrollDownIndicator
import app.icons.HandFingerIcons
import app.icons.LongSpeakingIcon
import app.icons.MediumSpeakingIcon
import app.icons.SpeakingIcons
import app.resources.Strings
import app.session.SessionScreenModel
import app.theme.AppColors
import app.vote.VotingScreenModel
import kotlin.random.Random
import org.jetbrains.compose.resources.stringResource
import melmenia.dto.VoteType

/**
 * Places one icon inside the drawing area and starts its motion once. The horizontal offset is
 * built in dp, while the vertical offset is held in pixels and converted with the current density,
 * which matches the units FallingIconsBackground passes in.
 */
@Composable
fun FallingIconAnimation(
    icon: FallingIcon,
    drawingAreaWidth: Float,
    drawingAreaHeight: Float,
) {
    // Needed to turn the pixel-based yOffset into dp for the offset modifier.
    val density = LocalDensity.current

    // Start offScreen at the top
    val yOffset = remember { mutableStateOf(-drawingAreaHeight) }

    // Keyed on Unit, so the effect starts once when this icon enters composition and recomposition
    // does not restart it. It receives the same state object that the offset below reads, so any
    // value it writes to yOffset moves the icon.
    LaunchedEffect(Unit) {
        animateFallingIcon(icon, drawingAreaHeight, yOffset)
    }

    // wrapContentSize centres the content inside the full-size box, so both offsets are measured
    // from the centre. The x term maps horizontalPosition from 0..1 onto -width/2..+width/2. For a
    // 400 dp area, 0.75 gives (1.5 - 1) * 200 = 100 dp right of centre, and 0.0 gives 200 dp left
    // of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize()
            .offset(
                x = (((icon.horizontalPosition * 2f - 1f) * drawingAreaWidth / 2).dp),
                y = with(density) { yOffset.value.toDp() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // scale and rotate act at draw time, so the layout slot stays 48 dp while the drawn icon
        // shrinks to 24 to 48 dp for the sizes FallingIconsBackground generates. The rotation is
        // the fixed initialRotation, and the tint recolours every vector to the accent colour.
        Image(
            imageVector = icon.imageVector,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .scale(icon.size)
                .rotate(icon.initialRotation),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(AppColors.accentColor)
        )
    }
}

/**
 * Fills its parent with 50 randomly configured falling icons over a transparent background.
 */
@Composable
fun FallingIconsBackground() {

    // Rebuilt on every recomposition but read only inside the remember block below, so later
    // rebuilds change no icon.
    val iconList = listOf(
        SpeakingIcons.speakingVector,
        MediumSpeakingIcon.mediumSpeakingVector,
        LongSpeakingIcon.longSpeakingVector,
        HandFingerIcons.handFingerVector
    )

    // remember keeps the same 50 icons for as long as this composable stays in composition, so
    // recomposition does not reshuffle them. Leaving composition and entering it again generates a
    // new set.
    val icons = remember {
        List(50) {
            // Random.nextFloat() lies in [0, 1). So size falls in 0.5..1.0, duration in
            // 5000..10000, initialRotation in 0..360 and rotationChange in -100..100. A draw of
            // 0.25 gives size 0.625, duration 6250 and rotationChange -50.
            FallingIcon(
                imageVector = iconList.random(),
                size = 0.5f + Random.nextFloat() * 0.5f,
                duration = 5000f + Random.nextFloat() * 5000f,
                horizontalPosition = Random.nextFloat(),
                initialRotation = Random.nextFloat() * 360f,
                rotationChange = (Random.nextFloat() - 0.5f) * 200f,
                id = Random.nextInt()
            )
        }
    }

    // BoxWithConstraints exposes the incoming size, so every icon gets the same drawing area.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Transparent)
    ) {
        // Calculate the drawing area width and height (the area where the animation will be drawn).
        val areaWidth = maxWidth.value
        // Width is taken as a dp value (maxWidth.value) but height as raw pixels
        // (constraints.maxHeight). FallingIconAnimation applies .dp to the width and converts the
        // height offset through the density. On a 2x screen 1080 px tall, areaHeight is 1080,
        // while a 400 dp width stays 400.
        val areaHeight = constraints.maxHeight.toFloat()

        // Each icon is its own composable with its own effect, so all 50 move independently. Later
        // icons draw above earlier ones.
        icons.forEach { icon ->
            FallingIconAnimation(
                icon = icon,
                drawingAreaWidth = areaWidth,
                drawingAreaHeight = areaHeight
            )
        }
    }
}

/**
 * The ballot. It reads the title, type, options and abstainEnabled of the current vote from
 * session, and the countdown and selections from screenModel. VoteInProgressWithAnimation shows it
 * only while hasStarted is false.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ParticipantVote(
    screenModel: VotingScreenModel,
    session: SessionScreenModel
) {
    // Held here rather than inside the options Column so that the scroll indicator further down
    // can compare value against maxValue.
    val scrollState = rememberScrollState()


    // An empty onBack consumes the back action, so going back cannot leave the ballot.
    BackHandler(onBack = {})
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp, start = 8.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Voting subject
        Box(
            modifier = Modifier
                .fillMaxHeight(0.2f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart

        )
        {
            // The title area has its own scroll state, so a long title scrolls inside its
            // fixed-height box without affecting the options list.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Requires currentVoteState to be non-null while this screen is shown. The `!!` throws
                // otherwise, here and at every later use.
                Text(
                    text = session.getCurrentVote()!!.title,
                    color = AppColors.textColor,
                    style = MaterialTheme.typography.headlineMedium,
                    textAlign = TextAlign.Center
                )

            }

        }

        Spacer(modifier = Modifier.fillMaxHeight(fraction = 0.03f))

        // The countdown turns to the alert colour once it is 5 or lower. A value of 6 keeps
        // textColor, while 5, 0 or any negative value shows alertColor.
        val color = if (screenModel.countdown.intValue <= 5)
            AppColors.alertColor else AppColors
        .textColor

        // The box is a fixed 100 dp wide and centred horizontally, and its height is a fraction of
        // what the column offers.
        Box(
            modifier = Modifier
                .background(color = AppColors.accentColor, shape = RoundedCornerShape(12.dp))
                .width(100.dp)
                .fillMaxHeight(fraction = 0.15f)
                .padding(10.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart

        ) {
            Text(
                text = screenModel.countdown.intValue.toString(),
                modifier = Modifier
                    .align(Alignment.Center),
                color = color,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 30.sp,
                ),
                textAlign = TextAlign.Center
            )
        }


        Spacer(modifier = Modifier.fillMaxHeight(0.045f))

        // weight(1f) gives the options the height left after the unweighted siblings are measured.
        // The buttons below therefore keep their space, and a long option list scrolls instead of
        // pushing them off.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Options with proper selection handling
                val colorOfText = AppColors.textColor

                // TOP1 gets a single choice with radio buttons bound to selectedIndex. Every other
                // VoteType gets a multiple choice with checkboxes bound to selectedIndices. In
                // both branches the position in the options list is the index passed to the model.
                if (session.getCurrentVote()!!.type == VoteType.TOP1) {
                    // The row click and the RadioButton both call selectOption with the same
                    // index, so either target selects the option. isSelected compares each index
                    // against the single selectedIndex, so at most one row shows as selected.
                    // Unselected labels are dimmed to 70% alpha.
                    session.getCurrentVote()!!.options.forEachIndexed { index, option ->
                        val isSelected = screenModel.selectedIndex.value == index

                        // Row made clickable as a whole
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = { screenModel.selectOption(index) }
                                )
                                .background(
                                    AppColors
                                        .accentColor, shape = RoundedCornerShape(12.dp)
                                )
                                .padding(12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // RadioButton for the options
                            RadioButton(
                                selected = isSelected,
                                onClick = { screenModel.selectOption(index) },
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = colorOfText,
                                    unselectedColor = colorOfText.copy(alpha = 0.7f)
                                )
                            )

                            // Text label with matching color
                            Text(
                                text = option.text,
                                modifier = Modifier.padding(start = 6.dp),
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    color = if (isSelected) colorOfText else colorOfText.copy(alpha = 0.7f),
                                    fontSize = 18.sp
                                )
                            )


                        }
                        // Space between options
                        Spacer(modifier = Modifier.size(12.dp))
                    }
                } else {
                    // Same layout as the single-choice branch, but membership in selectedIndices
                    // decides each row's state, so any number of rows can be checked at once.
                    session.getCurrentVote()!!.options.forEachIndexed { index, option ->

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = { screenModel.toggleSelection(index) }
                                )
                                .background(AppColors.accentColor, shape = RoundedCornerShape(12.dp))
                                .padding(12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Checkbox for the options
                            val isSelected = screenModel.selectedIndices.value.contains(index)
                            // Shares toggleSelection with the row's click, so a tap on the box or on
                            // the row flips the same index once.
                            Checkbox(
                                checked = isSelected,
                                onCheckedChange = { screenModel.toggleSelection(index) },
                                colors = CheckboxDefaults.colors(
                                    checkedColor = colorOfText,
                                    uncheckedColor = colorOfText.copy(alpha = 0.7f),
                                    checkmarkColor = AppColors.accentColor
                                )
                            )

                            // Text label with matching color
                            Text(
                                text = option.text,
                                modifier = Modifier.padding(start = 6.dp),
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    color = if (isSelected) colorOfText else colorOfText.copy(alpha = 0.7f),
                                    fontSize = 18.sp
                                )
                            )
                        }
                        // Space between options
                        Spacer(modifier = Modifier.size(12.dp))

                    }
                }
            }
            // Overlaid on the bottom edge of the weighted Box rather than placed in the scrolling
            // content, so it stays put while the list moves.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)  // Align to bottom center
                    .padding(bottom = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Shows only while unscrolled content remains below. When the options fit, value
                // and maxValue are both 0 and the arrow is hidden. After scrolling to the end,
                // value equals maxValue and it hides again.
                if (scrollState.value < scrollState.maxValue) {
                    // Scroll down indicator arrow
                    ScrollDownIndicator(50)
                }
            }
        }

        Spacer(modifier = Modifier.fillMaxHeight(fraction = 0.01f))
        // Passes the session to startVote; the label comes from voteButtonLabel.
        Button(
            onClick = { screenModel.startVote(session) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp, start = 16.dp, end = 16.dp)
                .height(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.accentColor,
                contentColor = AppColors.textColor
            )
        ) {
            voteButtonLabel()
        }

        // Abstain button, shown if abstaining is allowed
        if (session.getCurrentVote()!!.abstainEnabled) {
            Spacer(modifier = Modifier.fillMaxHeight(fraction = 0.02f))
            // Colours are inverted relative to the vote button, with textColor as the container
            // and backgroundColor as the content. A tap passes the session to abstain.
            Button(
                onClick = { screenModel.abstain(session) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.textColor,
                    contentColor = AppColors.backgroundColor
                )
            ) {
                abstainButtonLabel()
            }
        }
        Spacer(modifier = Modifier.fillMaxHeight(fraction = 0.05f))
    }
}

/**
 * Shows a centred title and the countdown without the ballot. It is shown both to moderators who
 * may not vote and to everyone else once hasStarted is true. The countdown text sets no colour, so
 * it does not switch to alertColor the way the ballot's countdown does.
 */
@Composable
fun VoteInProgress(screenModel: VotingScreenModel) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(
                resource = Strings.voteInProgressTitle
            ),
            color = AppColors.textColor,
            modifier = Modifier.padding(horizontal = 12.dp),
            style = MaterialTheme.typography.headlineMedium.copy(fontSize = 30.sp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A fixed 100 by 60 dp box, so the countdown keeps a stable size whatever the number.
        Box(
            modifier = Modifier
                .background(color = AppColors.accentColor, shape = RoundedCornerShape(12.dp))
                .size(width = 100.dp, height = 60.dp)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = screenModel.countdown.intValue.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 30.sp,
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Entry composable for a running vote. It picks the ballot or the progress view from the moderator
 * status in session and from screenModel.hasStarted.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VoteInProgressWithAnimation(
    screenModel: VotingScreenModel,
    session: SessionScreenModel
) {
    // This handler also covers the progress view, which installs none of its own.
    BackHandler(onBack = {})
    // Children draw in order, so the solid background is painted first, the icons over it, and the
    // ballot or progress view on top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.backgroundColor)
        )

        FallingIconsBackground()

        // A moderator who may not vote only ever sees the progress view. Because of
        // short-circuiting, `melmenia` is read only for moderators, and the `!!` throws if it is
        // null at that point. Everyone else sees the ballot while `hasStarted` is false and the
        // progress view once it turns true.
        if (session.isModerator() && !session.getMelmenia()?.isModeratorAllowedToVote!!
        ) {
            VoteInProgress(screenModel)
        } else if (!screenModel.hasStarted.value)
            // When hasStarted flips and this recomposes, ParticipantVote leaves composition, and
            // the scroll states it remembered are discarded.
            ParticipantVote(screenModel, session)
        else {
            VoteInProgress(screenModel)
        }
    }
}

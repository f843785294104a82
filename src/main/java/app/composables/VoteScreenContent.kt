/*
 * Provides shared dialog and bar building blocks for the app's screens. These are a role-based
 * help dialog that pages through image-and-text help pages, a round scroll-down indicator drawn
 * from a lazily built vector arrow, a centered top app bar, and an error dialog shown only while a
 * flag is set. HelpDialog resolves all help strings up front, builds the page list for the role
 * held in its own state, and hands that state, the list and a pager state to the header and body
 * composables so they work on the same values. The dialogs and the bar take their buttons from
 * ComposableButtonContent, with a different integer at each call site.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.resources.*
import app.theme.AppColors
import org.jetbrains.compose.resources.stringResource

/**
 * Help dialog whose pages are chosen by a role held in local state; closing it is left to the
 * caller through onDismiss.
 */
@Composable
fun HelpDialog(onDismiss: () -> Unit) {
    // Starts as null, which matches no role and so yields an empty page list; the state object
    // itself, not its value, is passed to the header and body below so they read the same role.
    val selectedRole = remember { mutableStateOf<String?>(null) }
    // Every string is resolved here, outside remember, because stringResource is a composable call
    // and remember's calculation block is not composable; the resolved values are then captured by
    // the page list built below.
    val moderatorHelp1 = stringResource(Res.string.moderator_help_1)
    val moderatorHelp2 = stringResource(Res.string.moderator_help_2)
    val moderatorHelp3 = stringResource(Res.string.moderator_help_3)
    val moderatorHelp4 = stringResource(Res.string.moderator_help_4)
    val moderatorHelp5 = stringResource(Res.string.moderator_help_5)
    val moderatorHelp6 = stringResource(Res.string.moderator_help_6)
    val moderatorHelp7 = stringResource(Res.string.moderator_help_7)
    val moderatorHelp8 = stringResource(Res.string.moderator_help_8)
    val moderatorHelp9 = stringResource(Res.string.moderator_help_9)
    val moderatorHelp10 = stringResource(Res.string.moderator_help_10)
    val moderatorHelp11 = stringResource(Res.string.moderator_help_11)
    val moderatorHelp12 = stringResource(Res.string.moderator_help_12)
    val moderatorHelp13 = stringResource(Res.string.moderator_help_13)
    val moderatorHelp14 = stringResource(Res.string.moderator_help_14)
    val moderatorHelp15 = stringResource(Res.string.moderator_help_15)
    val moderatorHelp16 = stringResource(Res.string.moderator_help_16)
    val moderatorHelp17 = stringResource(Res.string.moderator_help_17)
    val moderatorHelp18 = stringResource(Res.string.moderator_help_18)
    val moderatorHelp19 = stringResource(Res.string.moderator_help_19)
    val moderatorHelp20 = stringResource(Res.string.moderator_help_20)
    val moderatorHelp21 = stringResource(Res.string.moderator_help_21)
    val moderatorHelp22 = stringResource(Res.string.moderator_help_22)
    val moderatorHelp23 = stringResource(Res.string.moderator_help_23)
    val moderatorHelp24 = stringResource(Res.string.moderator_help_24)
    val moderatorHelp25 = stringResource(Res.string.moderator_help_25)
    val moderatorHelp26 = stringResource(Res.string.moderator_help_26)
    val moderatorHelp27 = stringResource(Res.string.moderator_help_27)
    val moderatorHelp28 = stringResource(Res.string.moderator_help_28)
    val moderatorHelp29 = stringResource(Res.string.moderator_help_29)
    val moderatorHelp30 = stringResource(Res.string.moderator_help_30)
    val moderatorHelp31 = stringResource(Res.string.moderator_help_31)
    val moderatorHelp32 = stringResource(Res.string.moderator_help_32)
    val moderatorHelp33 = stringResource(Res.string.moderator_help_33)
    val moderatorHelp34 = stringResource(Res.string.moderator_help_34)
    val moderatorHelp35 = stringResource(Res.string.moderator_help_35)
    val moderatorHelp36 = stringResource(Res.string.moderator_help_36)
    // Eight orderly strings, one for each page of the Orderly list.
    val orderlyHelp1 = stringResource(Res.string.orderly_help_1)
    val orderlyHelp2 = stringResource(Res.string.orderly_help_2)
    val orderlyHelp3 = stringResource(Res.string.orderly_help_3)
    val orderlyHelp4 = stringResource(Res.string.orderly_help_4)
    val orderlyHelp5 = stringResource(Res.string.orderly_help_5)
    val orderlyHelp6 = stringResource(Res.string.orderly_help_6)
    val orderlyHelp7 = stringResource(Res.string.orderly_help_7)
    val orderlyHelp8 = stringResource(Res.string.orderly_help_8)
    // Thirteen participant strings; the Participant list pairs them with a mix of participant and
    // moderator images.
    val participantHelp1 = stringResource(Res.string.participant_help_1)
    val participantHelp2 = stringResource(Res.string.participant_help_2)
    val participantHelp3 = stringResource(Res.string.participant_help_3)
    val participantHelp4 = stringResource(Res.string.participant_help_4)
    val participantHelp5 = stringResource(Res.string.participant_help_5)
    val participantHelp6 = stringResource(Res.string.participant_help_6)
    val participantHelp7 = stringResource(Res.string.participant_help_7)
    val participantHelp8 = stringResource(Res.string.participant_help_8)
    val participantHelp9 = stringResource(Res.string.participant_help_9)
    val participantHelp10 = stringResource(Res.string.participant_help_10)
    val participantHelp11 = stringResource(Res.string.participant_help_11)
    val participantHelp12 = stringResource(Res.string.participant_help_12)
    val participantHelp13 = stringResource(Res.string.participant_help_13)

    // The help pages shown depend on the role picked in the dialog.
    val pages = remember(selectedRole.value) {
        // Matching is exact and case-sensitive on the three role names; null or any other string
        // falls to the empty list, so "participant" in lower case gives zero pages. Because
        // remember is keyed on the role, a role change rebuilds the list once, and recompositions
        // with the same role reuse it.
        when (selectedRole.value) {
            "Participant" -> listOf(
                HelpPage(Res.drawable.participantHelpImage1, participantHelp1),
                HelpPage(Res.drawable.moderatorHelpImage2, participantHelp2),
                HelpPage(Res.drawable.moderatorHelpImage14, participantHelp3),
                HelpPage(Res.drawable.moderatorHelpImage24, participantHelp4),
                HelpPage(Res.drawable.moderatorHelpImage25, participantHelp5),
                HelpPage(Res.drawable.moderatorHelpImage26, participantHelp6),
                HelpPage(Res.drawable.moderatorHelpImage27, participantHelp7),
                HelpPage(Res.drawable.moderatorHelpImage28, participantHelp8),
                HelpPage(Res.drawable.participantHelpImage9, participantHelp9),
                HelpPage(Res.drawable.participantHelpImage10, participantHelp10),
                HelpPage(Res.drawable.moderatorHelpImage34, participantHelp11),
                HelpPage(Res.drawable.moderatorHelpImage35, participantHelp12),
                HelpPage(Res.drawable.moderatorHelpImage36, participantHelp13)
            )
            "Orderly" -> listOf(
                HelpPage(Res.drawable.participantHelpImage1, orderlyHelp1),
                HelpPage(Res.drawable.moderatorHelpImage2, orderlyHelp2),
                HelpPage(Res.drawable.moderatorHelpImage14, orderlyHelp3),
                HelpPage(Res.drawable.moderatorHelpImage9, orderlyHelp4),
                HelpPage(Res.drawable.moderatorHelpImage12, orderlyHelp5),
                HelpPage(Res.drawable.moderatorHelpImage13, orderlyHelp6),
                HelpPage(Res.drawable.moderatorHelpImage14, orderlyHelp7),
                HelpPage(Res.drawable.logoBlueCropped, orderlyHelp8)
            )
            "Moderator" -> listOf(
                HelpPage(Res.drawable.moderatorHelpImage1, moderatorHelp1),
                HelpPage(Res.drawable.moderatorHelpImage2, moderatorHelp2),
                HelpPage(Res.drawable.moderatorHelpImage3, moderatorHelp3),
                HelpPage(Res.drawable.moderatorHelpImage4, moderatorHelp4),
                HelpPage(Res.drawable.moderatorHelpImage5, moderatorHelp5),
                HelpPage(Res.drawable.moderatorHelpImage6, moderatorHelp6),
                HelpPage(Res.drawable.moderatorHelpImage7, moderatorHelp7),
                HelpPage(Res.drawable.moderatorHelpImage8, moderatorHelp8),
                HelpPage(Res.drawable.moderatorHelpImage9, moderatorHelp9),
                HelpPage(Res.drawable.moderatorHelpImage10, moderatorHelp10),
                HelpPage(Res.drawable.moderatorHelpImage11, moderatorHelp11),
                HelpPage(Res.drawable.moderatorHelpImage12, moderatorHelp12),
                HelpPage(Res.drawable.moderatorHelpImage13, moderatorHelp13),
                HelpPage(Res.drawable.moderatorHelpImage14, moderatorHelp14),
                HelpPage(Res.drawable.moderatorHelpImage15, moderatorHelp15),
                HelpPage(Res.drawable.moderatorHelpImage16, moderatorHelp16),
                HelpPage(Res.drawable.moderatorHelpImage17, moderatorHelp17),
                HelpPage(Res.drawable.moderatorHelpImage18, moderatorHelp18),
                HelpPage(Res.drawable.moderatorHelpImage18, moderatorHelp19),
                HelpPage(Res.drawable.moderatorHelpImage18, moderatorHelp20),
                HelpPage(Res.drawable.moderatorHelpImage18, moderatorHelp21),
                HelpPage(Res.drawable.moderatorHelpImage18, moderatorHelp22),
                HelpPage(Res.drawable.moderatorHelpImage23, moderatorHelp23),
                HelpPage(Res.drawable.moderatorHelpImage24, moderatorHelp24),
                HelpPage(Res.drawable.moderatorHelpImage25, moderatorHelp25),
                HelpPage(Res.drawable.moderatorHelpImage26, moderatorHelp26),
                HelpPage(Res.drawable.moderatorHelpImage27, moderatorHelp27),
                HelpPage(Res.drawable.moderatorHelpImage28, moderatorHelp28),
                HelpPage(Res.drawable.moderatorHelpImage29, moderatorHelp29),
                HelpPage(Res.drawable.moderatorHelpImage30, moderatorHelp30),
                HelpPage(Res.drawable.moderatorHelpImage31, moderatorHelp31),
                HelpPage(Res.drawable.moderatorHelpImage32, moderatorHelp32),
                HelpPage(Res.drawable.moderatorHelpImage33, moderatorHelp33),
                HelpPage(Res.drawable.moderatorHelpImage34, moderatorHelp34),
                HelpPage(Res.drawable.moderatorHelpImage35, moderatorHelp35),
                HelpPage(Res.drawable.moderatorHelpImage36, moderatorHelp36)
            )
            else ->
                emptyList()
        }
    }

    // The page count lambda reads pages.size, so the pager follows the chosen role: 0 pages before
    // a role is picked, 13 for Participant, 8 for Orderly and 36 for Moderator.
    val pagerState = rememberPagerState(initialPage = 0) { pages.size }
    // Scope tied to this dialog's place in the composition, so coroutines launched in it are
    // cancelled when HelpDialog leaves; only the header receives it.
    val coroutineScope = rememberCoroutineScope()

    // A dismiss request and the confirm button both run onDismiss, so the caller decides when the
    // dialog goes away. ComposableButtonContent returns a function that is invoked directly with
    // currentComposer and 0, and HelpHeaderContent also returns a function, which is called with
    // no arguments.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ComposableButtonContent(onDismiss, 0)(currentComposer, 0) },
        title = { HelpHeaderContent(pagerState, pages, selectedRole, coroutineScope)() },
        text = { MelmeniaHelpContent(selectedRole, pagerState, pages) },
        containerColor = AppColors.dialogContainer
    )
}

/**
 * Draws the down arrow on a filled accent circle; size is in dp and sets both the circle's
 * diameter and the outer bounds of the icon.
 */
@Composable
fun ScrollDownIndicator(size: Int) {
    // Modifier order matters here: size fixes the box, background paints the circle over that
    // whole box, and padding then shrinks only the space the arrow is drawn in. For size 40 the
    // circle is 40 dp across and the arrow gets 40 − 2 × 8 = 24 dp, while a size of 16 or less
    // leaves the arrow no room. The tint recolours the black strokes to indicatorTint.
    Icon(
        imageVector = arrowDownIcon,
        contentDescription = "Scroll Down",
        modifier =
            Modifier
                .size(size.dp)
                .background(AppColors.accent, shape = CircleShape)
                .padding(8.dp),
        tint = AppColors.indicatorTint
    )
}

// Built once on first use and reused afterwards.
private val arrowDownIcon: ImageVector by lazy {
    // A 24 by 24 viewport mapped to a 24 dp default size, so one path unit equals one dp before
    // Icon scales the vector to its bounds; the stroke width of 2 is therefore 2 dp at the default
    // size.
    ImageVector.Builder(
        name = "ArrowDown",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // All three paths share the same stroke settings. Each is a single open segment, so it
        // encloses no area and only its round-capped stroke is drawn; the miter limit has no
        // effect because there are no miter joins.
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Shaft: a vertical line down the centre column x = 12, from y = 5 to the tip at y =
            // 19, with y growing downward.
            moveTo(12f, 5f)
            lineTo(12f, 19f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Right half of the head: runs from (18, 13) to the tip, 6 units left and 6 down, a 45
            // degree slope.
            moveTo(18f, 13f)
            lineTo(12f, 19f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Left half of the head, mirroring the right half about x = 12, so both halves meet
            // the shaft at (12, 19) and the arrow points down.
            moveTo(6f, 13f)
            lineTo(12f, 19f)
        }
    }.build()
}

/**
 * Centered app bar: the title text uses the accent colour, the start slot holds a button wired to
 * onLogoClick, and the caller's icon composable fills the end actions slot.
 */
@Composable
fun TopBar(
    text: String,
    icon: (@Composable () -> Unit),
    onLogoClick: () -> Unit
) {
    // The button comes from ComposableButtonContent with 1, where HelpDialog passes 0 and
    // ErrorDialog passes 2; its returned function is called with currentComposer and 0.
    CenterAlignedTopAppBar(
        title = { Text(text) },
        navigationIcon = { ComposableButtonContent(onLogoClick, 1)(currentComposer, 0) },
        actions = { icon() },
        colors =
            TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = AppColors.topBarContainer,
                titleContentColor = AppColors.accent
            )
    )
}

/**
 * Shows a fixed "Error" title above the given message text while show is true.
 */
@Composable
fun ErrorDialog(
    show: Boolean,
    messages: String,
    onDismiss: () -> Unit
) {
    // When show is false nothing is composed, so the dialog appears and disappears only when the
    // caller changes show; onDismiss must clear that flag or the dialog stays up after every
    // dismiss.
    if (show) {
        // A dismiss request and the confirm button both call onDismiss; the confirm button is
        // ComposableButtonContent built with 2.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { ComposableButtonContent(onDismiss, 2)(currentComposer, 0) },
            title = { Text("Error") },
            text = { Text(messages) },
            containerColor = AppColors.dialogContainer
        )
    }
}

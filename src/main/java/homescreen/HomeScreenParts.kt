/*
 * Collects small composables and action objects for the home top bar, the end-or-leave and role
 * dialogs, the empty-list message and the user sheet. Several composables take an Int kind and use
 * it to choose between two layouts or texts, so one function can fill both slots of a dialog.
 * WarnWithUndoAction links the sheet flag, the moderator model and the snackbar host. It closes
 * the sheet, issues the warning, and then revokes it depending on the snackbar's result.
 */
package homescreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.composables.TopBar
import app.moderation.ModeratorScreenModel
import app.moderation.UnwarnUserAction
import app.moderation.WarnUserAction
import app.resources.Res
import app.session.SessionScreenModel
import app.theme.AppColors
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import melmenia.dto.UserDto
import melmenia.model.UserRole
import org.jetbrains.compose.resources.stringResource
import settings.model.SettingsSource
import settings.ui.SettingsScreen

/**
 * Kind 0: the home top bar (settings for the moderator, help). Other kinds: the confirm button of
 * the end / leave dialog.
 */
@Composable
fun HomeTopBarOrConfirmButton(screenModel: ModeratorScreenModel, navigator: Navigator, session: SessionScreenModel, kind: Int) {
    // Only kind 0 is handled specially. Every other value, including negative ones, falls through
    // to the confirm button.
    when (kind) {
        0 -> TopBar(stringResource(Res.string.app_name), {
            // The settings button is added only for the moderator, while the help button is always
            // present.
            if (session.isModerator()) {
                // Pushes a new SettingsScreen on top of this one, so going back returns here.
                IconButton(onClick = { navigator.push(SettingsScreen(SettingsSource.GENERAL, "")) }) {
                    // The icon lambda is invoked directly with the current composer, which places
                    // the icon inside this IconButton.
                    SettingsIconLambda.INSTANCE.invoke(currentComposer, 0)
                }
            }
            // Remembered per screenModel, so the button keeps one handler object across
            // recompositions.
            IconButton(onClick = remember(screenModel) { HomeDialogStateAction(screenModel, 3) }) {
                HelpIconLambda.INSTANCE.invoke(currentComposer, 0)
            }
        }, {})
        else -> TextButton(onClick = remember(screenModel, navigator, session) { HomeAction(screenModel, navigator, session) }) {
            // The RowScope receiver comes from TextButton, so the label is laid out in the
            // button's row.
            HomeScreenTextLambda.endConfirmText(this)
        }
    }
}

/** Title (kind 0) or text of the end / leave dialog: the moderator ends, everyone else leaves. */
@Composable
fun EndOrLeaveDialogText(session: SessionScreenModel, kind: Int) {
    // Checked on every composition, so both the title and the text follow the session's current
    // role.
    val moderator = session.isModerator()
    Text(
        stringResource(
            if (kind == 0) {
                if (moderator) Res.string.end_melmenia else Res.string.leave_melmenia
            } else {
                if (moderator) Res.string.end_melmenia_confirmation else Res.string.leave_melmenia_confirmation
            }
        )
    )
}

/** Role dialog title (kind 0) or text: the promote wording for a participant, else the demote one. */
@Composable
fun RoleDialogText(screenModel: ModeratorScreenModel, promoteWording: String, demoteWording: String, kind: Int) {
    // Only a PARTICIPANT gets promoteWording. Any other role, and a null user, get demoteWording.
    Text(if (screenModel.user.value?.role == UserRole.PARTICIPANT) promoteWording else demoteWording)
}

/**
 * Used by the home body when the session has no orderly and no participant.
 */
@Composable
fun NoParticipantsMessage() {
    Text(stringResource(Res.string.participants_here), color = AppColors.textColor)
}

/** Promote (participant) or demote (orderly) icon of the role button. */
@Composable
fun RoleIconComposable(user: UserDto) {
    // Every role other than PARTICIPANT shows the down arrow, not only ORDERLY.
    Icon(
        if (user.role == UserRole.PARTICIPANT) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
        contentDescription = "Change role",
        tint = AppColors.iconTint
    )
}

/**
 * Warns the user, then offers Undo in a snackbar (warnedMessage is the message, undoLabel the
 * action label); Undo revokes the warning.
 */
internal class WarnWithUndoAction(
    private val moderator: ModeratorScreenModel,
    private val user: UserDto,
    private val session: SessionScreenModel,
    private val scope: CoroutineScope,
    private val dismiss: MutableState<Boolean>,
    private val snackbarHost: SnackbarHostState,
    private val warnedMessage: String,
    private val undoLabel: String,
) : () -> Unit {
    override fun invoke() {
        // The sheet flag is cleared synchronously, before the coroutine runs the warning.
        dismiss.value = false
        // Launched in the given scope, so if that scope is cancelled, for example when its row
        // leaves the composition, the warning or the undo stops with it.
        scope.launch {
            WarnUserAction(moderator, user, session)()
            // The && skips the snackbar entirely when errorMessage is set after the warn call
            // returns. Otherwise showSnackbar suspends until the snackbar is dismissed or its
            // action is tapped.
            if (moderator.errorMessage.value == null &&
                snackbarHost.showSnackbar(warnedMessage, undoLabel, duration = SnackbarDuration.Short) == SnackbarResult.ActionPerformed
            ) {
                // Runs only when Undo was tapped. A timeout or a swipe-away leaves the warning in
                // place.
                UnwarnUserAction(moderator, user, session)()
            }
        }
    }
}

/** Icons of the warn and kick buttons of the user sheet. */
internal object UserSheetIcons {
    /**
     * warnIcon wraps WarnIconLambda in a new lambda, while kickIcon uses BanIconLambda directly as
     * its value.
     */
    val warnIcon: @Composable () -> Unit = { WarnIconLambda() }
    val kickIcon: @Composable () -> Unit = BanIconLambda
}

/** Labels of the home dialogs' buttons (used from HomeScreenComposables.java). */
object HomeScreenTextLambda {
    @JvmField
    val appNameText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.app_name)) }
    @JvmField
    val endConfirmText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.yes)) }
    @JvmField
    val firstDismissText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.no)) }
    @JvmField
    val firstConfirmText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.yes)) }
    @JvmField
    val secondDismissText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.no)) }
    @JvmField
    val secondConfirmText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.yes)) }
    @JvmField
    val thirdDismissText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.no)) }
}

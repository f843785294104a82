/*
 * Builds the body of a sheet for one user: the username as a centered heading, then a pill-shaped
 * row of three 50dp icon buttons for role change, warning and kick. Each button's click handler is
 * an action object held with remember, so it survives recomposition, and all three are handed the
 * same dismissState. The warn action also receives the moderator model, session, coroutine scope,
 * snackbar host and two localized strings resolved here.
 */
package homescreen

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
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.moderation.ModeratorScreenModel
import app.session.SessionScreenModel
import kotlinx.coroutines.CoroutineScope
import melmenia.dto.UserDto
import app.resources.Res
import org.jetbrains.compose.resources.stringResource
import app.theme.AppColors

@Composable
internal fun ColumnScope.UserSheetContent(
    user: UserDto,
    onRoleChange: () -> Unit,
    moderatorModel: ModeratorScreenModel,
    session: SessionScreenModel,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState,
    onKick: () -> Unit,
    dismissState: MutableState<Boolean>
) = Box(Modifier, Alignment.TopStart) {
    Column(
        Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start
    ) {
        Text(
            user.username,
            Modifier.align(Alignment.CenterHorizontally).padding(
                start = 10.dp, top = 15.dp, end = 10.dp
            ),
            AppColors.textColor,
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.size(12.dp))
        // The 70dp horizontal padding narrows the button strip, and the inner row fills what
        // remains.
        Row(
            Modifier.padding(horizontal = 70.dp),
            Arrangement.Start, Alignment.Top
        ) {
            // Padding comes before background in the chain, so the pill shape is drawn 12dp inside
            // each edge rather than under the padding.
            Row(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(AppColors.chipBackground, CircleShape), Arrangement.Center, Alignment.CenterVertically
            ) {
                IconButton(
                    remember(onRoleChange) { DismissStateAction(onRoleChange, dismissState, 0) },
                    Modifier.size(50.dp)
                ) { RoleIconComposable(user) }
                Spacer(Modifier.width(12.dp))

                // stringResource is composable, so both strings are resolved here rather than
                // inside the click handler. For a user named alice the message is the localized
                // warned text followed by " alice".
                val warnedMessage = stringResource(Res.string.warned) + " ${user.username}"
                val undoLabel = stringResource(Res.string.undo)
                IconButton(
                    remember(moderatorModel, user, session, scope, snackbarState, warnedMessage, undoLabel) {
                        WarnWithUndoAction(
                            moderator = moderatorModel, user = user, session = session,
                            scope = scope,
                            dismiss = dismissState, snackbarHost = snackbarState, warnedMessage = warnedMessage, undoLabel = undoLabel
                        )
                    }, Modifier.size(50.dp), content = UserSheetIcons.warnIcon
                )
                Spacer(Modifier.width(12.dp))
                IconButton(
                    remember(onKick) { DismissStateAction(onKick, dismissState, 1) },
                    Modifier.size(50.dp),
                    content = UserSheetIcons.kickIcon
                )
            }
        }
        // Leaves 48dp of empty space below the button row.
        Spacer(Modifier.size(48.dp))
    }
}

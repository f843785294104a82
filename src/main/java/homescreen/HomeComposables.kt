/*
 * Groups a small state setter that Java can call statically and the composable for one user row.
 * Each row keeps its own sheet-visibility flag. A tap sets the flag, and the sheet's dismiss
 * request clears it. The same flag is also passed into UserSheetContent, so actions inside the
 * sheet can close it too. The row's coroutine scope and the snackbar host go to the sheet content
 * as well, for work that runs after the click returns.
 */
package homescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.moderation.ModeratorScreenModel
import app.session.SessionScreenModel
import app.theme.AppColors
import melmenia.dto.UserDto
import melmenia.model.UserRole

object HomeComposables {
    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * One user row: name and warning count. For the moderator, tapping another user's row opens
     * the sheet with the role change (onRoleChange), warn and kick (onKick) buttons.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun UserItem(
        user: UserDto,
        onRoleChange: () -> Unit,
        onKick: () -> Unit,
        snackbarHost: SnackbarHostState,
        viewModel: ModeratorScreenModel,
        session: SessionScreenModel,
    ) {
        // Remembered per row, so each row's sheet opens and closes independently of the others.
        val sheetVisible = remember { mutableStateOf(false) }
        // Tied to this row's composition. Coroutines the sheet launches in it are cancelled when
        // the row leaves the composition.
        val scope = rememberCoroutineScope()
        // The click is disabled for any row whose user has the moderator role, and for every row
        // when the viewer is not the moderator.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = session.isModerator() && user.role != UserRole.MODERATOR) {
                    sheetVisible.value = true
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(user.username, style = MaterialTheme.typography.bodyLarge, color = AppColors.textColor)
            // A count of zero shows nothing, so only users with at least one warning display the
            // number.
            if (user.warnings > 0) {
                Text("${user.warnings}", style = MaterialTheme.typography.bodyLarge, color = AppColors.Warning)
            }
        }
        if (sheetVisible.value) {
            // Dismissing by swipe or by tapping outside sets the same flag back to false, which
            // removes the sheet from the composition.
            ModalBottomSheet(onDismissRequest = { sheetVisible.value = false }, containerColor = AppColors.dialogContainer) {
                UserSheetContent(user, onRoleChange, viewModel, session, scope, snackbarHost, onKick, sheetVisible)
            }
        }
    }
}

package homescreen

import app.moderation.EndMelmeniaAction
import app.moderation.KickUserAction
import app.moderation.LeaveMelmeniaAction
import app.moderation.ModeratorScreenModel
import app.moderation.UpdateUserRoleAction
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.launch

internal class HomeAction(
    private val screenModel: ModeratorScreenModel,
    navigator: Navigator,
    private val session: SessionScreenModel,
) : () -> Unit {
    /**
     * Moderators take the end-melmenia path and everyone else takes the leave path.
     */
    override operator fun invoke() {
        if (session.isModerator()) {
            screenModel.screenModelScope.launch {
                EndMelmeniaAction(screenModel, session)()
            }
        } else {
            screenModel.screenModelScope.launch {
                LeaveMelmeniaAction(screenModel, session)()
            }
        }
        // The dialog flag is cleared as soon as the launch call returns, without waiting for the
        // launched action to finish.
        screenModel.showDialog.value = false
    }
}

internal class KickConfirmAction(
    private val screenModel: ModeratorScreenModel,
    private val session: SessionScreenModel,
) : () -> Unit {
    override operator fun invoke() {
        // Clearing showKickDialog hides the kick dialog, which Home shows while that flag is true.
        screenModel.showKickDialog.value = false
        screenModel.screenModelScope.launch {
            KickUserAction(screenModel, session)()
        }
    }
}

internal class RoleChangeConfirmAction(
    private val screenModel: ModeratorScreenModel,
    private val session: SessionScreenModel,
) : () -> Unit {
    override operator fun invoke() {
        // Clearing showRoleDialog hides the role-change dialog, which Home shows while that flag is true.
        screenModel.showRoleDialog.value = false
        screenModel.screenModelScope.launch {
            UpdateUserRoleAction(screenModel, session)()
        }
    }
}

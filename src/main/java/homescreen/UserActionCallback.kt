/*
 * Action for a user row in the moderation list. Invoking it casts target to ModeratorScreenModel
 * and user to UserDto, then puts that user into the model for a dialog. A kind outside 0 to 3 does
 * nothing.
 */
package homescreen

import melmenia.dto.UserDto
import app.moderation.ModeratorScreenModel

class UserActionCallback(
    private val target: Any,
    private val user: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 2 store the DTO as user and set showRoleDialog. Kinds 1 and 3 store it as kickTarget
        // and set showKickDialog.
        when (kind) {
            0 -> {
                val moderatorScreenModel = target as ModeratorScreenModel
                val userDto = user as UserDto

                moderatorScreenModel.user.value = userDto
                moderatorScreenModel.showRoleDialog.value = true
            }

            1 -> {
                val moderatorScreenModel = target as ModeratorScreenModel
                val userDto = user as UserDto

                moderatorScreenModel.kickTarget.value = userDto
                moderatorScreenModel.showKickDialog.value = true
            }

            2 -> {
                val moderatorScreenModel = target as ModeratorScreenModel
                val userDto = user as UserDto

                moderatorScreenModel.user.value = userDto
                moderatorScreenModel.showRoleDialog.value = true
            }

            3 -> {
                val moderatorScreenModel = target as ModeratorScreenModel
                val userDto = user as UserDto

                moderatorScreenModel.kickTarget.value = userDto
                moderatorScreenModel.showKickDialog.value = true
            }
        }
    }
}

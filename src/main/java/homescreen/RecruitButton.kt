/*
 * Draws a large floating action button that pushes RecruitParticipantsScreen onto the Voyager
 * navigator. The button appears only for some user roles. The role is read from SessionScreenModel
 * each time the button is composed, so a role change shows or hides it on the next recomposition.
 */
package homescreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import app.recruit.RecruitParticipantsScreen
import melmenia.model.UserRole
import app.session.SessionScreenModel
import app.theme.AppColors

/**
 * Has no state beyond the two references it holds. A composable caller uses it like a function, as
 * RecruitButton(model, navigator)().
 */
class RecruitButton(
    private val viewModel: SessionScreenModel,
    private val navigator: Navigator
) {
    /**
     * For any role other than the two below, nothing is composed.
     */
    @Composable
    operator fun invoke() {
        // Only moderators and orderlies get the button that pushes RecruitParticipantsScreen. getUser must
        // be non-null here, or the !! throws.
        if (viewModel.getUser()!!.role == UserRole.MODERATOR || viewModel.getUser()!!.role == UserRole.ORDERLY) {
            // Uses the shared UserPlusIconLambda as its icon, with 16dp of padding around the
            // button.
            LargeFloatingActionButton(
                onClick = {
                    navigator.push(RecruitParticipantsScreen)
                },
                modifier = Modifier.padding(16.dp),
                containerColor = AppColors.fabContainer,
                content = UserPlusIconLambda
            )
        }
    }
}

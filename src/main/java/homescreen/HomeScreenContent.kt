package homescreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import roles.UserRole
import app.session.SessionScreenModel
import theme.AppColors

class HomeScreenContent(
    private val viewModel: SessionScreenModel,
    private val navigator: Navigator
) : (Composer, Int) -> Unit {
    /**
     * composer and changed are unused. For any role other than the two below, nothing is composed.
     */
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Only moderators and orderlies get the button that pushes RecruitmentScreen. getUser must
        // be non-null here, or the !! throws.
        if (viewModel.getUser()!!.role == UserRole.MODERATOR || viewModel.getUser()!!.role == UserRole.ORDERLY) {
            LargeFloatingActionButton(
                onClick = {
                    navigator.push(RecruitmentScreen())
                },
                modifier = Modifier.padding(16.dp),
                containerColor = AppColors.fabContainer,
                content = HomeScreenComposables.fabContent
            )
        }
    }
}

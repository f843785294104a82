package app.voting

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * Content of the help button in the participant's voting top bar.
 */
object VotingIcons {
    val icon: @Composable () -> Unit = {
        Icon(Icons.Default.Info, "Help", Modifier.size(28.dp), tint = AppColors.iconTint)
    }
}

/*
 * Holds one composable lambda, built once, that draws the settings gear in the app's icon tint.
 * Callers place it inside their own button.
 */
package app.voting

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.AppColors

/**
 * Content of the settings button in the moderator's voting top bar.
 */
object ModeratorIcons {
    val icon: @Composable () -> Unit = {
        Icon(Icons.Default.Settings, "Settings", tint = AppColors.iconTint)
    }
}

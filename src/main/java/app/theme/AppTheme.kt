/*
 * Builds a light Material 3 scheme from AppColors and wraps the navigation root in it.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import app.navigation.AppNavigation

/**
 * The app's Material theme around its navigation root.
 */
@Composable
fun AppTheme() {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AppColors.primary,
            onPrimary = AppColors.onPrimary,
            secondary = AppColors.secondary,
            background = AppColors.background,
            surface = AppColors.surface,
            error = AppColors.error
        )
    ) {
        // Screens under AppNavigation read these colours through MaterialTheme.colorScheme.
        AppNavigation()
    }
}

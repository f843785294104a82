/*
 * Holds one bottom tab's screen, selected and unselected icons, and label.
 */
package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector
import cafe.adriel.voyager.core.screen.Screen

data class BottomNavItem(
    val screen: Screen,
    val iconSelected: ImageVector,
    val iconUnselected: ImageVector,
    val label: String
)

/*
 * One getter, static for Java, reads the outlined Info icon on every access, so all these places
 * share one icon.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The help icon of the start screen, the home screen, the settings and the queue.
 */
object HelpIcons {
    @JvmStatic
    val help: ImageVector get() = Icons.Outlined.Info
}

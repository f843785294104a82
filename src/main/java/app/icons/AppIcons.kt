/*
 * A static accessor for Java callers; each call returns HelpIcons.help as read at that moment.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The help icon of the participant queue (queue/ui/HelpIcon.java), the same as HelpIcons.help. */
object AppIcons {
    @JvmStatic
    fun help(): ImageVector = HelpIcons.help
}

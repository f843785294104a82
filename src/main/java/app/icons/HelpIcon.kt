/*
 * A static getter for Java callers that returns HelpIcons.help on each call.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The help icon of the home top bar (the same as HelpIcons.help). */
object HelpIcon {
    @JvmStatic
    fun get(): ImageVector = HelpIcons.help
}

/*
 * A single mutable slot that stays null until the drag handle vector is first stored.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the "Equal" drag handle that settings/ui/PriorityItemContent.kt builds on first use. */
object IconCache {
    var equalIcon: ImageVector? = null
}

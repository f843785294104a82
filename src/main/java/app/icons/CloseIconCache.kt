/*
 * A single nullable slot that stays null until a vector is stored in it.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the "X" vector that app/retry/CloseIconLambda.kt builds on first use. */
object CloseIconCache {
    var icon: ImageVector? = null
}

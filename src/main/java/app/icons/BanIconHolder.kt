/*
 * One mutable slot that stays null until the first build stores the vector.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the "Ban" vector that homescreen/BanIconLambda.kt builds on first use. */
object BanIconHolder {
    var icon: ImageVector? = null
}

/*
 * A single mutable slot that stays null until the vector is first built and stored in it.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the "UserPlus" vector that homescreen/UserPlusIconLambda.kt builds on first use. */
object UserPlusIconHolder {
    var icon: ImageVector? = null
}

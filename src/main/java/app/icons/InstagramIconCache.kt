/*
 * Holds the built icon once it is set; null means it is not built yet.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Instagram icon, built by app.retry.InstagramIconLambda on first use.
 */
object InstagramIconCache {
    var icon: ImageVector? = null
}

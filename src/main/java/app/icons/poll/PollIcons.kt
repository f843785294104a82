/*
 * A getter returning the auto-mirrored List icon, which flips in right-to-left layouts.
 */
package app.icons.poll

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Voting tab icon.
 */
object PollIcons {
    val pollVector: ImageVector get() = Icons.AutoMirrored.Filled.List
}

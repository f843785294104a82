package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "ask" (two fingers) request type.
 */
object MediumSpeakingIcon {
    val Vector: ImageVector get() = Icons.Default.Info
    val vector: ImageVector get() = Vector
    val mediumSpeakingVector: ImageVector get() = Vector
}

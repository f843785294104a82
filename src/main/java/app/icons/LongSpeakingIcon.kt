package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "fact check" (pinky) request type.
 */
object LongSpeakingIcon {
    val Vector: ImageVector get() = Icons.Default.CheckCircle
    val vector: ImageVector get() = Vector
    val longSpeakingVector: ImageVector get() = Vector
}

/*
 * The filled CheckCircle icon under three names. Vector and vector are static fields holding the
 * same instance, and longSpeakingVector returns it.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "fact check" (pinky) request type.
 */
object LongSpeakingIcon {
    @JvmField
    val Vector: ImageVector = Icons.Default.CheckCircle
    @JvmField
    val vector: ImageVector = Vector
    val longSpeakingVector: ImageVector get() = Vector
}

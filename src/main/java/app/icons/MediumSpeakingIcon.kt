/*
 * Three names for the filled Info icon: two static fields for Java that share one instance, and
 * mediumSpeakingVector as a getter over them.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "ask" (two fingers) request type.
 */
object MediumSpeakingIcon {
    @JvmField
    val Vector: ImageVector = Icons.Default.Info
    @JvmField
    val vector: ImageVector = Vector
    val mediumSpeakingVector: ImageVector get() = Vector
}

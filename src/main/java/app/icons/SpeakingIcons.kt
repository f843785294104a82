/*
 * The filled ThumbUp icon behind three accessors, none of which stores it; each read goes through
 * Vector's getter to Icons.Default.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "speak" (hand up) request type: the queue tab, the speech cards and the queue buttons.
 */
object SpeakingIcons {
    val Vector: ImageVector get() = Icons.Default.ThumbUp
    val speakingVector: ImageVector get() = Vector
    fun speakingRequestIcon(): ImageVector = Vector
}

/*
 * A getter rather than a stored field, so every read fetches the auto-mirrored Send icon from the
 * Icons set.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "respond" (one finger) request type.
 */
object HandFingerIcons {
    val handFingerVector: ImageVector get() = Icons.AutoMirrored.Filled.Send
}

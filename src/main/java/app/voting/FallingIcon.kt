/*
 * Immutable value pairing an image vector with size, duration, position, rotation and an id.
 */
package app.voting

import androidx.compose.ui.graphics.vector.ImageVector

data class FallingIcon(
    val imageVector: ImageVector,
    val size: Float,
    val duration: Float,
    val horizontalPosition: Float,
    val initialRotation: Float,
    val rotationChange: Float,
    val id: Int,
)

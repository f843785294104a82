package app.voting

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class, so icons with equal fields are equal and hash alike.
 */
internal data class FallingIcon(
    val resourceId: ImageVector,
    val size: Float,
    val speed: Float,
    val horizontalPosition: Float,
    val rotation: Float,
    val rotationSpeed: Float,
    val delayMillis: Int,
)

/*
 * Adds one square cell to a path, rounding each corner by a clamped fraction of the cell size
 * unless either side meeting at that corner is connected.
 */
package app.graphics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import util.RangeUtils

/**
 * Module shape where the rounding (cornerRadius) of a corner occurs only if there's no
 * connection to that corner, else it stays square.
 *
 * @property cornerRadius Range [0..0.5]
 */

class ConnectedRoundedShape(
     val cornerRadius: Float
) : ConnectedShapeBuilder {
    /**
     * Fixed at true, so in practice only the connection flags decide which corners round.
     */
    val roundTopLeft: Boolean = true
    val roundBottomLeft: Boolean = true
    val roundTopRight: Boolean = true
    val roundBottomRight: Boolean = true

    @Suppress("NAME_SHADOWING")
    override fun Path.buildPath(cellSize: Float, connections: GradientColors): Path {
        val cornerRadius = RangeUtils.clamp(cornerRadius, 0f, 0.5f)
        // The radius is a fraction of the cell: 0.3 with cellSize 10 gives 3, while 0.8 clamps to
        // 0.5 and gives 5.
        val finalRadius = CornerRadius(cornerRadius * cellSize, cornerRadius * cellSize)
        val rect = Rect(0f, 0f, cellSize, cellSize)
        // Top-left rounds only when neither top nor left is connected, and the other corners
        // follow the same rule.
        with(connections) {
            addRoundRect(
                RoundRect(
                    rect = rect,
                    topLeft = if (roundTopLeft && !top && !left) finalRadius else CornerRadius.Zero,
                    topRight = if (roundTopRight && !top && !right) finalRadius else CornerRadius.Zero,
                    bottomRight = if (roundBottomRight && !bottom && !right) finalRadius else CornerRadius.Zero,
                    bottomLeft = if (roundBottomLeft && !bottom && !left) finalRadius else CornerRadius.Zero
                )
            )
        }
        return this
    }


}

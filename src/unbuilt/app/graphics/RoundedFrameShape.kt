package app.graphics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import util.RangeUtils

/**
 * Frame drawn as an outer and an inner rounded rectangle.
 *
 * @property widthRatio Border width in sevenths of the cell size (not below 0)
 * @property roundTopLeft Rounds the top-left corners
 * @property roundBottomLeft Rounds the bottom-left corners
 * @property roundTopRight Rounds the top-right corners
 * @property roundBottomRight Rounds the bottom-right corners
 */

class RoundedFrameShape(
    val widthRatio: Float,
    val roundTopLeft: Boolean,
    val roundBottomLeft: Boolean,
    val roundTopRight: Boolean,
    val roundBottomRight: Boolean
) : ShapeBuilder {
    /**
     * connections is not read; the shape depends only on cellSize and the corner flags.
     */
    override fun Path.buildPath(cellSize: Float, connections: GradientColors): Path {
        // Negative ratios count as 0. For example, ratio 1 on a 70px cell gives a 10px border.
        val borderWidth = (RangeUtils.atLeast(widthRatio, 0f) * (cellSize / 7f))
        // This always yields .25, so the outer radius is a quarter of the cell.
        val radiusRatio = RangeUtils.clamp(.25f, 0f, .5f)
        val finalRadius = (cellSize * radiusRatio)
        // Corner radius for the inner rectangle
        val innerRadius = (cellSize - (borderWidth * 4)) * radiusRatio

        val corner0Radius = CornerRadius(finalRadius, finalRadius)
        // The radius shrinks by four border widths. For example, a 70px cell with a 10px border
        // gives (70-40)*.25 = 7.5 inside and 17.5 outside.
        val corner1Radius = CornerRadius(innerRadius, innerRadius)
        val rect = Rect(0f, 0f, cellSize, cellSize)
        // Outer rect..
        addRoundRect(
            RoundRect(
                rect = rect,
                topLeft = if (roundTopLeft) corner0Radius else CornerRadius.Zero,
                topRight = if (roundTopRight) corner0Radius else CornerRadius.Zero,
                bottomLeft = if (roundBottomLeft) corner0Radius else CornerRadius.Zero,
                bottomRight = if (roundBottomRight) corner0Radius else CornerRadius.Zero
            )
        )
        // Inset by borderWidth on every side, so the band between the two outlines is the frame.
        val innerRect = Rect(
            left = borderWidth,
            top = borderWidth,
            right = cellSize - borderWidth,
            bottom = cellSize - borderWidth
        )
        // Inner rect..
        addRoundRect(
            RoundRect(
                rect = innerRect,
                topLeft = if (roundTopLeft) corner1Radius else CornerRadius.Zero,
                topRight = if (roundTopRight) corner1Radius else CornerRadius.Zero,
                bottomLeft = if (roundBottomLeft) corner1Radius else CornerRadius.Zero,
                bottomRight = if (roundBottomRight) corner1Radius else CornerRadius.Zero,
            )
        )
        return this
    }


}

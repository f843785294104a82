/*
 * Draws a 24-unit close glyph as a Material Icon. It builds the ImageVector on first use and keeps
 * it in CloseIconCache.icon, so later compositions reuse that vector instead of rebuilding both
 * paths.
 */
package app.retry

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.icons.CloseIconCache
import app.theme.AppColors

object CloseIconLambda {
    @Composable
    operator fun invoke() {
        // Build the close icon once and cache it
        var closeIcon = CloseIconCache.icon
        // A null cache means no vector exists yet. The vector is stored at the end of this block,
        // so the builder runs only while the cache field is empty.
        if (closeIcon == null) {
            closeIcon = ImageVector.Builder(
                name = "X",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilder().apply {
                    // The first stroke runs from top-right (18,6) to bottom-left (6,18). The fill
                    // is the transparent Color(0), so only the 2-unit round-capped stroke shows.
                    moveTo(18f, 6f)
                    lineTo(6f, 18f)
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
            ).addPath(
                pathData = PathBuilder().apply {
                    // The second stroke is the other diagonal, from (6,6) to (18,18), and the two
                    // strokes cross at the viewport centre (12,12).
                    moveTo(6f, 6f)
                    lineTo(18f, 18f)
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
            ).build()
            CloseIconCache.icon = closeIcon
        }
        // The tint replaces the black stroke colour when the icon is drawn, and the 24-unit
        // viewport is scaled to 30 dp.
        Icon(
            imageVector = closeIcon,
            contentDescription = "Return",
            modifier = Modifier.size(30.dp),
            tint = AppColors.iconTint,
        )
    }
}

/*
 * Draws an outlined glyph of a rounded square, a centred circle and a small dot as a Material
 * Icon. All three shapes are built into one ImageVector on first use and kept in
 * InstagramIconCache.icon, so later compositions reuse it.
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
import app.icons.InstagramIconCache
import app.theme.AppColors

object InstagramIconLambda {
    @Composable
    operator fun invoke() {
        // Build the Instagram icon once and cache it
        var instagramIcon = InstagramIconCache.icon
        // The vector is built only while the cache is null and is stored right after build(), so
        // recompositions skip all three path builders.
        if (instagramIcon == null) {
            instagramIcon = ImageVector.Builder(
                name = "BrandInstagram",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilder().apply {
                    // This is a rounded square spanning 4..20 on both axes. Each straight side
                    // stops 4 units short of a corner, and each radius-4 arcTo turns 90 degrees,
                    // for example from (16,4) to (20,8) at the top-right corner.
                    moveTo(8f, 4f)
                    lineTo(16f, 4f)
                    arcTo(4f, 4f, 0f, false, true, 20f, 8f)
                    lineTo(20f, 16f)
                    arcTo(4f, 4f, 0f, false, true, 16f, 20f)
                    lineTo(8f, 20f)
                    arcTo(4f, 4f, 0f, false, true, 4f, 16f)
                    lineTo(4f, 8f)
                    arcTo(4f, 4f, 0f, false, true, 8f, 4f)
                    close()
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
                    // This is a circle of radius 3 around (12,12). It starts at the left point
                    // (9,12), then draws two half circles spanning 6 units each, one to (15,12)
                    // and one back to (9,12).
                    moveTo(12f, 12f)
                    moveToRelative(-3f, 0f)
                    arcToRelative(3f, 3f, 0f, true, true, 6f, 0f)
                    arcToRelative(3f, 3f, 0f, true, true, -6f, 0f)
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
                    // A 0.001-unit line with round caps renders as a dot about 2 units across,
                    // because the 2-unit stroke width sets the cap diameter.
                    moveTo(16.5f, 7.5f)
                    lineTo(16.5f, 7.501f)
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
            InstagramIconCache.icon = instagramIcon
        }
        // The tint overrides the black strokes, and the 24-unit viewport is scaled to 40 dp.
        Icon(
            imageVector = instagramIcon,
            contentDescription = "Instagram",
            modifier = Modifier.size(40.dp),
            tint = AppColors.iconTint
        )
    }
}

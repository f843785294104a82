/*
 * Renders a round no-entry sign, a circle crossed by one diagonal stroke, as a 35 dp Material icon
 * tinted with the app's warning color. The vector is read from BanIconHolder.icon and is built
 * only when that is null. The built vector is written back to the holder, and the Icon call then
 * draws from the local reference in both cases.
 */
package homescreen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import app.icons.BanIconHolder
import app.theme.AppColors

internal val BanIconLambda: @Composable () -> Unit = {
    // The vector is built once and cached in the holder.
    var localImageVector = BanIconHolder.icon
    if (localImageVector == null)
    {
        // The first path traces a circle of radius 9 around the viewport centre. Starting at
        // (12,12), it moves 9 left to (3,12), arcs 18 right to (21,12), then arcs back, each arc
        // being half the circle. The second path is a straight line from (5.7,5.7) to (18.3,18.3),
        // which sits inside the ring. Both paths have a transparent fill, Color(0), so only the
        // 2-unit round-capped strokes show. Their black stroke colour is replaced by the Icon
        // tint.
        localImageVector =
            ImageVector.Builder(
                name = "Ban",
                defaultWidth = Dp(24.0F),
                defaultHeight = Dp(24.0F),
                viewportWidth = 24.0F,
                viewportHeight = 24.0F,
                tintColor = Color.Unspecified,
                autoMirror = false)
                .addPath(
                    pathData = PathBuilder().moveTo(12.0F, 12.0F)
                            .moveToRelative(-9.0F, 0.0F)
                            .arcToRelative(9.0F, 9.0F, 0.0F, true, true, 18.0F, 0.0F)
                            .arcToRelative(9.0F, 9.0F, 0.0F, true, true, -18.0F, 0.0F)
                            .nodes,
                    fill = SolidColor(value = Color(0)),
                    fillAlpha = 1.0F,
                    stroke = SolidColor(value = Color(0xFF000000)),
                    strokeAlpha = 1.0F,
                    strokeLineWidth = 2.0F,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.NonZero)
                .addPath(
                    pathData = PathBuilder().moveTo(5.7F, 5.7F)
                            .lineTo(18.3F, 18.3F)
                            .nodes,
                    fill = SolidColor(value = Color(0)),
                    fillAlpha = 1.0F,
                    stroke = SolidColor(value = Color(0xFF000000)),
                    strokeAlpha = 1.0F,
                    strokeLineWidth = 2.0F,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.NonZero)
                .build()
        // Storing the vector is what lets later compositions skip the builder; without it both
        // paths would be rebuilt every time this lambda runs.
        BanIconHolder.icon = localImageVector
    }
    Icon(
        imageVector = localImageVector,
        contentDescription = "Kick",
        modifier = Modifier.size(Dp(35.0F)),
        tint = AppColors.Warning)
}

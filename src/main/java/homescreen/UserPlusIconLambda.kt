/*
 * Renders a person outline with a plus sign beside it as a 40 dp Material icon tinted with the
 * app's primary color, labelled for accessibility as recruiting orderlies. The vector is kept in
 * UserPlusIconHolder.icon, a slot separate from the one the ban icon uses. On a call that finds it
 * null, the vector is built and stored, and the Icon then draws from the local reference.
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
import app.icons.UserPlusIconHolder
import app.theme.AppColors

internal val UserPlusIconLambda: @Composable () -> Unit = {
    // The vector is built once and cached in the holder.
    var localImageVector = UserPlusIconHolder.icon
    if (localImageVector == null)
    {
        // Three stroked paths fill the 24 by 24 viewport. The head is a circle of radius 4 centred
        // at (9,7): from (9,7) the pen moves to (5,7), arcs to (13,7) and arcs back. The shoulders
        // start at (3,21), rise to (3,19), curve to (7,15), run across to (11,15), curve down to
        // (15,19) and drop to (15,21). The plus is centred at (19,11): a bar runs from (16,11) to
        // (22,11), then the pen jumps by (-3,-3) to (19,8) and draws a bar down to (19,14).
        localImageVector =
            ImageVector.Builder(
                name = "UserPlus",
                defaultWidth = Dp(24.0F),
                defaultHeight = Dp(24.0F),
                viewportWidth = 24.0F,
                viewportHeight = 24.0F,
                tintColor = Color.Unspecified,
                autoMirror = false)
                .addPath(
                    pathData = PathBuilder().moveTo(9.0F, 7.0F)
                            .moveToRelative(-4.0F, 0.0F)
                            .arcToRelative(4.0F, 4.0F, 0.0F, true, true, 8.0F, 0.0F)
                            .arcToRelative(4.0F, 4.0F, 0.0F, true, true, -8.0F, 0.0F)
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
                    pathData = PathBuilder().moveTo(3.0F, 21.0F)
                            .verticalLineToRelative(-2.0F)
                            .arcToRelative(4.0F, 4.0F, 0.0F, false, true, 4.0F, -4.0F)
                            .horizontalLineToRelative(4.0F)
                            .arcToRelative(4.0F, 4.0F, 0.0F, false, true, 4.0F, 4.0F)
                            .verticalLineToRelative(2.0F)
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
                    pathData = PathBuilder().moveTo(16.0F, 11.0F)
                            .horizontalLineToRelative(6.0F)
                            .moveToRelative(-3.0F, -3.0F)
                            .verticalLineToRelative(6.0F)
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
        // Writing the built vector back is what makes later compositions skip the builder; leaving
        // it out would rebuild all three paths each time this lambda runs.
        UserPlusIconHolder.icon = localImageVector
    }
    Icon(
        imageVector = localImageVector,
        contentDescription = "Recruit orderlies.",
        modifier = Modifier.size(Dp(40.0F)),
        tint = AppColors.Primary)
}

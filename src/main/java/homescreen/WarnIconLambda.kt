/*
 * Draws a yellow 35 dp warning triangle with an exclamation mark. The ImageVector is built in code
 * on the first call and stored in cachedAlertTriangle, and while that holds a value, later calls
 * reuse it instead of building again.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons.cachedAlertTriangle

/**
 * Both paths stroke in black, but the Icon tint of Color.Yellow recolors the whole vector, and the
 * 35 dp size modifier overrides the 24 dp default size.
 */
@Composable
fun WarnIconLambda() = Icon(
    // Built once and kept in the shared cache for later compositions.
    imageVector = cachedAlertTriangle ?: ImageVector.Builder(
        name = "AlertTriangle",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The exclamation stroke runs from (12,9) down to (12,11), then the pen jumps to
            // (12,15) without drawing.
            moveTo(12.0f, 9.0f)
            verticalLineToRelative(2.0f)
            moveToRelative(0.0f, 4.0f)
            // A segment 0.01 long, drawn with round caps and a stroke width of 2, shows as the
            // exclamation dot.
            verticalLineToRelative(0.01f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The triangle outline's base runs from (5,19) to (19,19), and radius-2 arcs round
            // each corner, with the sides climbing to an apex arc between (13.74,4) and (10.24,4).
            moveTo(5.0f, 19.0f)
            horizontalLineToRelative(14.0f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.84f, -2.75f)
            lineToRelative(-7.1f, -12.25f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, -3.5f, 0.0f)
            lineToRelative(-7.1f, 12.25f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.75f, 2.75f)
        }
    }.build().also { cachedAlertTriangle = it },
    contentDescription = "Warn",
    modifier = Modifier.size(35.dp),
    tint = Color.Yellow,
)

/*
 * Supplies the lambdas for a countdown timer view, picked by kind. One records the container's
 * measured size in the screen model. One draws a 250-degree track with a progress arc and a knob
 * scaled by the model's scale value. One cancels the model's countdown job when the effect is
 * disposed.
 */
package queue.ui

import app.compose.runtime.ComposeNodeHelper
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.floor.SpeakingRequestScreenModel
import app.theme.AppColors
import kotlin.math.cos
import kotlin.math.sin

// 0 = size change, 1 = timer arc drawing, otherwise = disposable effect
class TimerLambda(val screenModel: SpeakingRequestScreenModel, val kind: Int) : (Any?) -> Any? {
  /**
   * Any kind other than 0 or 1 selects the disposable effect, and an argument of the wrong type
   * throws ClassCastException.
   */
  override fun invoke(arg: Any?): Any? {
    when (this.kind) {
      0 -> {
        return invoke(arg as IntSize)
      }
      1 -> {
        return invoke(arg as DrawScope)
      }
      else -> {
        return invoke(arg as DisposableEffectScope)
      }
    }
  }

  private fun invoke(newSize: IntSize) {
    this.screenModel.containerSize.value = newSize
  }

  private fun invoke(drawScope: DrawScope) {
    with(drawScope) {
      val size: Size = drawScope.size
      val strokeWidthPx = 7.dp.toPx()

      // Compose measures arc angles clockwise from the positive x axis, so the track starts at
      // -215 degrees, the same point as 145, and sweeps round to 35 degrees.
      drawArc(AppColors.track, -215.0f, 250.0f, false, size = size, style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round))

      // The sweep is proportional to scale, so a scale of 0.5 gives 125 degrees.
      val timerAngle = 250.0f * this@TimerLambda.screenModel.scale.floatValue
      val value = this@TimerLambda.screenModel.scale.floatValue
      drawArc(AppColors.accent, -215.0f, timerAngle, false, size = size, style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round))

      // Knob at the end of the progress arc
      val center = Offset(size.width / 2.0f, size.height / 2.0f)
      // 145 is the arc's start written as a positive angle (-215 + 360). The result goes to cos
      // and sin, which take radians.
      val angle = ComposeNodeHelper.arcAngle(value, 250.0f, 145.0f, 0.017453292f)

      val radius = size.width / 2.0f
      val x = center.x + radius * cos(angle)
      val y = center.y + radius * sin(angle)

      // The point is 21 dp wide, three times the stroke, and has a round cap, so it draws as a dot
      // over the arc's end.
      drawPoints(listOf(Offset(x, y)), PointMode.Points, AppColors.accent, (7.dp * 3.0f).toPx(), StrokeCap.Round)
    }
  }

  // Leaving the composition stops the countdown.
  private fun invoke(effectScope: DisposableEffectScope) = effectScope.onDispose { this.screenModel.countdownJob?.cancel() }
}

/*
 * Turns a state's numeric value into a vertical offset with x at 0, rounding to the nearest
 * integer, e.g. 12.6 gives y 13.
 */
package settings.ui

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

internal class SettingsOffsetLambda(
  private val state: State<*>,
  private val kind: Int,
) : (Density) -> IntOffset {
  override fun invoke(density: Density): IntOffset =
    when (kind) {
      0 -> IntOffset(
        x = 0,
        y = (state.value as Number).toFloat().roundToInt(),
      )
      else -> IntOffset(
        x = 0,
        y = (state.value as Number).toFloat().roundToInt(),
      )
    }
}

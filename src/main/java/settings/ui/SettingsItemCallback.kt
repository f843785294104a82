/*
 * Routes one callback by kind: 0 stores an item's measured y position and height in a
 * MelmeniaViewModel, 1 adds a drag delta to that item's offset, and any other kind toggles the
 * item's selection in a VotingScreenModel.
 */
package settings.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

import cafe.adriel.voyager.core.model.ScreenModel

import app.melmenia.MelmeniaViewModel
import app.vote.VotingScreenModel

internal class SettingsItemCallback(
  private val model: ScreenModel,
  private val index: Int,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val coordinates = value as LayoutCoordinates
        with(model as MelmeniaViewModel) {
          // An index past itemPositions is ignored here, while kind 1 indexes directly.
          if (index < itemPositions.size) {
            itemPositions[index] = coordinates.positionInParent().y
            itemHeight.value = coordinates.size.height.toFloat()
          }
        }
      }
      1 -> {
        val dragDelta = value as Float
        with(model as MelmeniaViewModel) {
          // A copied list is assigned back, e.g. offset 4 plus delta 2.5 stores 6.5.
          dragOffsets.value = dragOffsets.value.toMutableList().apply {
            this[index] = this[index] + dragDelta
          }
        }
      }
      else -> {
        value as Boolean
        (model as VotingScreenModel).toggleSelection(index)
      }
    }
  }
}

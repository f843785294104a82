/*
 * Serves as an onValueChange callback: implementing Function1<Any, Unit> lets one instance be
 * passed wherever a value listener is expected. The fixed fieldIndex routes each new value to one
 * view-model property. A rejected string writes nothing, so a field that shows the stored value
 * keeps its previous text.
 */
package settings.ui

import app.melmenia.MelmeniaViewModel

/**
 * fieldIndex picks the target. Indices 0–3 take strings of up to three digits (0..999); 4 sets
 * isModeratorAllowedToVote; any other index sets isChronologicalOrdering. A value of the wrong type throws
 * ClassCastException.
 */
internal class SettingsInputHandler(
    private val viewModel: MelmeniaViewModel,
    private val fieldIndex: Int
) : Function1<Any, Unit> {
    override operator fun invoke(newValue: Any) = when (fieldIndex) {
        // all() is true for an empty string, so "" is accepted and clears the field. "12a" and
        // "1234" are both rejected.
        0 -> if (
            (newValue as String).all { it.isDigit() } && newValue.length <= 3
        ) {
            viewModel.speechTime.value = newValue
            Unit
        } else {
            // The branch is left without a write, so the last valid value stays in place.
            Unit
        }

        1 -> if (
            (newValue as String).all { it.isDigit() } && newValue.length <= 3
        ) {
            viewModel.responseTime.value = newValue
            Unit
        } else {
            Unit
        }

        2 -> if (
            (newValue as String).all { it.isDigit() } && newValue.length <= 3
        ) {
            viewModel.questionTime.value = newValue
            Unit
        } else {
            Unit
        }

        3 -> if (
            (newValue as String).all { it.isDigit() } && newValue.length <= 3
        ) {
            viewModel.technicalResponseTime.value = newValue
            Unit
        } else {
            Unit
        }

        4 -> {
            viewModel.isModeratorAllowedToVote.value = newValue as Boolean
            Unit
        }

        else -> {
            // Every index other than 0 to 4 lands here, including negative ones.
            viewModel.isChronologicalOrdering.value = newValue as Boolean
            Unit
        }
    }
}

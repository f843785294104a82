/*
 * Updates one option's text in the settings model by copying the options list, replacing the entry
 * at index and assigning the new list back. It also sets optionAtLimit to show whether the
 * 120-character cap was reached.
 */
package app.voting

import androidx.compose.runtime.MutableState
import app.vote.VoteSettingsScreenModel

class VoteTextFieldListener(
    private val screenModel: VoteSettingsScreenModel,
    private val index: Int,
    private val optionAtLimit: MutableState<Boolean>
): (String) -> Unit {

    // Options are capped at 120 characters; the flag is raised once the cap is reached.
    override fun invoke(text: String) {

        // Text of 121 or more characters matches neither branch, so that edit is dropped and both
        // the stored option and the flag keep their old values.
        if(text.length < 120 ) {
            // index must be within the list, or the assignment throws IndexOutOfBoundsException.
            val list = screenModel.options.value.toMutableList()
            list[index] = text
            screenModel.options.value = list
            optionAtLimit.value = false
        }
        else if(text.length == 120) {
            val list = screenModel.options.value.toMutableList()
            list[index] = text
            screenModel.options.value = list
            optionAtLimit.value = true
        }

    }

}

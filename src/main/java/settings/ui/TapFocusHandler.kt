/*
 * Installs a tap detector whose tap action is a FocusClearAction built from the focus manager,
 * given 0 when variant is 0 and 1 for any other variant.
 */
package settings.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class TapFocusHandler(private val focusManager: FocusManager, private val variant: Int) {
    suspend operator fun PointerInputScope.invoke() {
        when (variant) {
            0 -> detectTapGestures(onTap = FocusClearAction(focusManager, 0))
            else -> detectTapGestures(onTap = FocusClearAction(focusManager, 1))
        }
    }
}

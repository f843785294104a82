package settings.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;

// Clears the focus when tapped
public final class FocusClearAction implements D3.l_2 {

    // Selects the call site; both variants clear the focus
    public final int arity;

    public final FocusManager focusManager;

    public FocusClearAction(FocusManager focusManager, int arity) {
        this.arity = arity;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object offset) {
        // The tap position is only cast; a non-Offset argument throws before focus is cleared.
        Offset unused = (Offset) offset;
        // true forces the focus to clear.
        focusManager.clearFocus(true);
        return p3.C_2.a;
    }
}

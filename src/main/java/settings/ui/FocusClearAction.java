package settings.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Clears the focus when tapped
public final class FocusClearAction implements Function1<Object, Unit> {

    // Selects the call site; both variants clear the focus
    public final int kind;

    public final FocusManager focusManager;

    public FocusClearAction(FocusManager focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Unit invoke(Object offset) {
        // The tap position is only cast; a non-Offset argument throws before focus is cleared.
        Offset unused = (Offset) offset;
        // true forces the focus to clear.
        focusManager.clearFocus(true);
        return Unit.INSTANCE;
    }
}

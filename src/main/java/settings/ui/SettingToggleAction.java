package settings.ui;

import app.melmenia.MelmeniaViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets or clears a flag on the settings model, chosen by actionId
public final class SettingToggleAction implements Function0<Unit> {

    public final MelmeniaViewModel state;

    // 0 and default: clear showErrorDialog; 1: clear errorMessage; 2: clear showHelpDialog; 3: set showHelpDialog
    public final int actionId;

    public SettingToggleAction(MelmeniaViewModel state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        switch (actionId) {
            case 2:
                state.getShowHelpDialog().setValue(false);
                return Unit.INSTANCE;
            case 3:
                state.getShowHelpDialog().setValue(true);
                return Unit.INSTANCE;
            case 1:
                state.getErrorMessage().setValue(null);
                return Unit.INSTANCE;
            // Any id other than 1, 2 or 3, including negative ones, ends here and clears showErrorDialog
            // rather than failing.
            default:
                state.getShowErrorDialog().setValue(false);
                return Unit.INSTANCE;
        }
    }
}

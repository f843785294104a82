package settings.ui;

import app.melmenia.MelmeniaViewModel;

// Sets or clears a flag on the settings model, chosen by actionId
public final class SettingToggleAction implements D3.a_2 {

    public final MelmeniaViewModel state;

    // 0 and default: clear isEnabled; 1: clear errorMessage; 2: clear isSaving; 3: set isSaving
    public final int actionId;

    public SettingToggleAction(MelmeniaViewModel state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 2:
                state.isSaving.setValue(false);
                return p3.C_2.a;
            case 3:
                state.isSaving.setValue(true);
                return p3.C_2.a;
            case 1:
                state.errorMessage.setValue(null);
                return p3.C_2.a;
            // Any id other than 1, 2 or 3, including negative ones, ends here and clears isEnabled
            // rather than failing.
            default:
                state.isEnabled.setValue(false);
                return p3.C_2.a;
        }
    }
}

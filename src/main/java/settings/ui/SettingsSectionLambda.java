package settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.MessageTypeItem;
import app.melmenia.MelmeniaViewModel;

// Restart lambda that re-invokes PriorityListItem with the captured arguments
public final class SettingsSectionLambda implements D3.p_2 {

    // Passed through as the first argument of PriorityListItem
    public final int arity;

    public final MessageTypeItem sectionState;
    public final MelmeniaViewModel settingsState;
    public final int changedFlags;

    public SettingsSectionLambda(
            int arity, MessageTypeItem sectionState, MelmeniaViewModel settingsState, int changedFlags) {
        this.arity = arity;
        this.sectionState = sectionState;
        this.settingsState = settingsState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        ((Integer) changed).intValue();
        // Bit 0 forces PriorityListItem to recompose instead of skipping. The other stored bits
        // are adapted by updateChangedFlags.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SettingsComposables.PriorityListItem(arity, sectionState, settingsState, composer, newFlags);
        return p3.C_2.a;
    }
}

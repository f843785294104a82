/*
 * Replays a PriorityListItem call for one list entry when Compose restarts its scope. It passes
 * back the captured index, item and view model with the composer it receives.
 */
package settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import settings.items.MessageTypeItem;
import app.melmenia.MelmeniaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes PriorityListItem with the captured arguments
public final class SettingsSectionLambda implements Function2<Object, Object, Object> {

    // Passed through as the first argument of PriorityListItem
    public final int index;

    public final MessageTypeItem item;
    public final MelmeniaViewModel viewModel;
    /**
     * Flags from the first call. invoke sets bit 0 on them before updateChangedFlags, so 0 becomes
     * 1 before the update.
     */
    public final int changedFlags;

    public SettingsSectionLambda(
            int index, MessageTypeItem item, MelmeniaViewModel viewModel, int changedFlags) {
        this.index = index;
        this.item = item;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        ((Integer) changed).intValue();
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SettingsComposablesKt.PriorityListItem(index, item, viewModel, composer, newFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a composable call when Compose restarts its scope. The constructor captures four
 * arguments and the caller's changed flags, and invoke passes them back together with the composer
 * it receives. kind 0 re-invokes SettingsContent.
 */
package settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cafe.adriel.voyager.navigator.Navigator;

import app.melmenia.MelmeniaViewModel;
import app.session.SessionScreenModel;
import settings.model.SettingsSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes SettingsContent or ItemList with the captured arguments
public final class ScreenContentLambda implements Function2<Object, Object, Object> {

    // 0: SettingsContent; otherwise: ItemList
    public final int kind;

    /**
     * kind 0 casts navigator to Navigator, screenModel to SettingsSource, items to
     * MelmeniaViewModel and modifierParams to SessionScreenModel. An argument of the wrong type
     * throws ClassCastException at restart.
     */
    public final Object navigator;
    public final Object screenModel;
    public final Object items;
    public final Object modifierParams;

    /**
     * Flags from the original call, stored unchanged so that each restart begins from the same
     * value.
     */
    public final int changedFlags;

    public ScreenContentLambda(
            Object navigator,
            Object screenModel,
            Object items,
            Object modifierParams,
            int changedFlags,
            int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.screenModel = screenModel;
        this.items = items;
        this.modifierParams = modifierParams;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // Bit 0 is set on the stored flags before updateChangedFlags, once and before the switch.
        // For example, stored flags 4 become 5 before the update.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 0:
                ((Integer) changed).intValue();
                SettingsContentKt.SettingsContent(
                        (Navigator) navigator,
                        (SettingsSource) screenModel,
                        (MelmeniaViewModel) items,
                        (SessionScreenModel) modifierParams,
                        (Composer) composerValue,
                        newChanged);
                return Unit.INSTANCE;
            // Other arities restarted ItemList, a composable that is not part of this app; that
            // branch is in src/unbuilt/settings/ui/ScreenContentLambda.library.java.
            default:
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composable body that draws a check icon when the moderator-vote setting is on, or skips its
 * group when Compose reports no change.
 */
package settings.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.melmenia.MelmeniaViewModel;
import androidx.compose.ui.Modifier;

import app.compose.ComposeCalls;
import androidx.compose.material3.IconKt;

public final class CheckIconLambdaOn implements Function2<Object, Object, Object> {

    /**
     * Captured view model whose isModeratorAllowedToVote state is read on each run of the body.
     */
    public final MelmeniaViewModel state;

    public CheckIconLambdaOn(MelmeniaViewModel state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int intChanged = ((Number) changed).intValue();
        // Skipping needs both conditions: low two bits of changed exactly 2, and a skipping
        // composer. Flags 6 (low bits 2) with skipping on draw nothing and read nothing, while
        // flags 4 (low bits 0) always run the body.
        if ((intChanged & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1872950208,
                        intChanged,
                        -1,
                        "com.example.melmenia.functionalities.settings.Settings.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:159)");
            }
            // The check mark shows only while isModeratorAllowedToVote is true. Reading the state here makes this
            // lambda recompose when it changes.
            if (state.isModeratorAllowedToVote().getValue().booleanValue()) {
                // Same icon call as in the ordering check: default Check icon, plain
                // Modifier.Companion, checkTint, and changed flags 0.
                ComposeCalls.icon(CheckKt.getCheck(Icons.INSTANCE.getDefault()), "Check", Modifier.Companion, ComposeCalls.checkTint(), composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd keeps what the group emitted last time, so the icon stays as it was
            // drawn in the previous run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

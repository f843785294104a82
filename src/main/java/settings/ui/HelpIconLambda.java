/*
 * Composable body that draws the help icon at size 28 with the help tint. One INSTANCE is shared,
 * and the body is skipped when Compose reports no change.
 */
package settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.icons.HelpIcons;
import app.compose.ComposeCalls;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.IconKt;
import androidx.compose.foundation.layout.SizeKt;

public final class HelpIconLambda implements Function2<Object, Object, Object> {
    /**
     * Holds no state, so one instance serves every call; ComposableSingletons wraps it as
     * helpIconLambda.
     */
    public static final HelpIconLambda INSTANCE = new HelpIconLambda();

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int intChanged = ((Number) changed).intValue();

        // Same skip rule as the check icons: low two bits of changed equal to 2, together with a
        // skipping composer, jump to skipToGroupEnd.
        if (((intChanged & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-40887790, intChanged, -1, "com.example.melmenia.functionalities.settings.ComposableSingletons$SettingsScreenKt.lambda-1.<anonymous> (SettingsScreen.kt:115)");
            }

            // The size modifier is rebuilt from Modifier.Companion on each run, and the last
            // argument 0 is the changed flags for the icon call.
            ComposeCalls.icon(
                    HelpIcons.getHelp(),
                    "Help",
                    ComposeCalls.size(Modifier.Companion, 28),
                    ComposeCalls.helpTint(),
                    composer,
                    0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

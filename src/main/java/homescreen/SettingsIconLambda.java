/*
 * Stateless composable body that draws the Material default settings icon with description
 * "Settings", an unsized Modifier and the shared ComposeCalls.iconTint(). Its single INSTANCE is
 * wrapped by HomeScreenComposables.settingsIconLambda under key -2124354538, the same key used for
 * the trace start below.
 */
package homescreen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.compose.ComposeCalls;
import androidx.compose.material3.IconKt;

public final class SettingsIconLambda implements Function2<Object, Object, Object> {
    public static final SettingsIconLambda INSTANCE = new SettingsIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changed).intValue();
        // The skip path emits nothing; on any other combination of changed flags or a non-skipping
        // composer, the icon is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2124354538, intValue, -1, "com.example.melmenia.functionalities.homescreen.ComposableSingletons$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:117)");
            }
            ComposeCalls.icon(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), "Settings", Modifier.Companion, ComposeCalls.iconTint(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Stateless composable body that draws the icon returned by HelpIcon.get(), with description
 * "Help", size 28 and tint from ComposeCalls.iconTint(). Its single shared INSTANCE is wrapped by
 * HomeScreenComposables.helpIconLambda under key -384741843, the same key this body passes to its
 * trace start.
 */
package homescreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import app.icons.HelpIcon;

import kotlin.Unit;

import app.compose.ComposeCalls;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.IconKt;
import androidx.compose.foundation.layout.SizeKt;

public final class HelpIconLambda implements Function2<Object, Object, Object> {
    public static final HelpIconLambda INSTANCE = new HelpIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changed).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping,
        // nothing is drawn and the group is skipped; for example, changed 6 gives 6 & 3 = 2 and
        // can skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-384741843, intValue, -1, "com.example.melmenia.functionalities.homescreen.ComposableSingletons$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:127)");
            }
            ImageVector vector = HelpIcon.get();
            long tint = ComposeCalls.iconTint();
            ComposeCalls.icon(vector, "Help", ComposeCalls.size(Modifier.Companion, 28), tint, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

package homescreen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import functions.ComposableFunction2;

import app.icons.HelpIcon;

import base.Unit;

import theme.AppColors;

/**
 * Stateless singleton that draws the help icon at a fixed size. It is registered as
 * helpIconLambda.
 */
public final class HelpIconLambda implements ComposableFunction2 {
    public static final HelpIconLambda INSTANCE = new HelpIconLambda();

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips drawing when no input changed and the composer is skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key is the same value that HomeScreenComposables registers this lambda
                // under.
                ComposerKt.traceEventStart(-384741843, intValue, -1, "com.example.melmenia.functionalities.homescreen.ComposableSingletons$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:127)");
            }
            ImageVector vector = HelpIcon.get();
            long d = AppColors.iconTint;
            // The icon is sized to 28 dp, and "Help" is its content description for accessibility.
            IconKt.Icon_ww6aTOc(vector, "Help", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(28)), d, composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

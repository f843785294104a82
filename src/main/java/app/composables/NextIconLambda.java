/*
 * Draws the auto-mirrored forward arrow labelled Next as a stateless singleton Function2, which
 * MelmeniaComposableLambdas wraps as nextIconLambda.
 */
package app.composables;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;

public final class NextIconLambda implements Function2 {

    /**
     * One shared instance is enough because invoke reads no fields.
     */
    public static final NextIconLambda INSTANCE = new NextIconLambda();

    @Override 
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // Skips drawing when the low two bits of the mask are 2 and the composer may skip, leaving
        // the previous icon in place.
        if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(774935793, $changed2, -1, "com.example.melmenia.functionalities.compose.ComposableSingletons$MelmeniaComposablesKt.lambda-4.<anonymous> (MelmeniaComposables.kt:400)");
            }
            // Compose flips the AutoMirrored variant in right-to-left layouts. The tint is read
            // from ComposeCalls.iconTint on every call that is not skipped.
            ComposeCalls.icon(ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE), "Next", Modifier.Companion, ComposeCalls.iconTint(), $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

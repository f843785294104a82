/*
 * Supplies the inner content for three different buttons as one Compose lambda, chosen by kind
 * when it is built. Each branch has the same shape. It skips if the composer allows that.
 * Otherwise it opens a trace section only while tracing is on, emits one Material 3 button whose
 * click reaches onClick and whose inner content is a shared field of MelmeniaComposableLambdas,
 * then closes the trace section. Only the default branch first wraps onClick in a remembered
 * ReturningUnitAction.
 */
package app.composables;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableButtonContent implements Function2 {
    /**
     * Selects the branch in invoke; only 0 and 1 are matched exactly, so any other value, negative
     * ones included, takes the default branch.
     */
    public final int kind;
    public final Function0 onClick;

    /* Button content for the help dialog (kind 0), the top bar (kind 1) and the error dialog (other kinds). */

    public ComposableButtonContent(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Each case casts the composer and reads the changed mask on its own, so the arguments
        // must be a Composer and a Number or the cast throws.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) composer;
                int $changed = ((Number) i).intValue();
                // When the low two bits of the mask equal 2 and the composer reports skipping,
                // nothing is emitted, and skipToGroupEnd keeps the slot table aligned with the
                // previous composition.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // traceEventStart is paired with the traceEventEnd below under the same check,
                    // so a trace section is opened and closed only while tracing is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1569720863, $changed, -1, "com.example.melmenia.functionalities.compose.MelmeniaHelp.<anonymous> (MelmeniaComposables.kt:343)");
                    }
                    Function3 lambda1 = MelmeniaComposableLambdas.helpButtonLambda;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null,
                            null, lambda1, $composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composer;
                int $changed = ((Number) i).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1010249695, $changed, -1, "com.example.melmenia.functionalities.compose.MelmeniaTopBar.<anonymous> (MelmeniaComposables.kt:174)");
                    }
                    Function2 lambda1 = MelmeniaComposableLambdas.topBarIconLambda;
                    IconButtonKt.IconButton(onClick, null, false, null, null, lambda1, $composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composer;
                int $changed = ((Number) i).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1428155406, $changed, -1, "com.example.melmenia.functionalities.compose.ShowErrorDialog.<anonymous> (MelmeniaComposables.kt:493)");
                    }
                    // The replace group around the remember steps gives the cached wrapper a fixed
                    // slot, so the same slot is read again on the next recomposition of this
                    // branch.
                    $composer.startReplaceGroup(840868649);
                    Function0 action$iv = onClick;
                    boolean invalid$iv = $composer.changed(action$iv);
                    Object it$iv = $composer.rememberedValue();
                    // Example: on first composition the slot holds Empty, so a new wrapper is
                    // built and stored. On a later pass with the same onClick, changed is false
                    // and the stored wrapper is reused. A different onClick makes changed true and
                    // replaces it.
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new ReturningUnitAction(action$iv, 2);
                        $composer.updateRememberedValue(it$iv);
                    }
                    Function0 rememberedAction = (Function0) it$iv;
                    $composer.endReplaceGroup();
                    ButtonKt.TextButton(rememberedAction, null, false, null, null, null, null, null,
                            null, (Function3) MelmeniaComposableLambdas.errorDialogButtonLambda, $composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

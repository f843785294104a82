/*
 * Draws the filled Close icon with content description "Return", sized 30 and using the shared
 * icon tint. It is a fieldless singleton body, and QrScannerComposables wraps it under the same
 * key that its trace event uses.
 */
package app.recruit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.compose.ComposeCalls;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.IconKt;
import androidx.compose.foundation.layout.SizeKt;

// Composable body of the QR scanner screen's close icon.
public final class QrScannerCloseIconLambda implements Function2 {
    public static final QrScannerCloseIconLambda INSTANCE = new QrScannerCloseIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // When the low two bits of $changed equal 2 and the composer is skipping, the icon is not
        // redrawn. skipToGroupEnd then keeps the composer's group positions in step.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // The trace start and end calls are both guarded the same way so they stay paired.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1986980120, $changed, -1, "com.example.melmenia.functionalities.authentification.ComposableSingletons$QrScannerScreenKt.lambda-1.<anonymous> (QrScannerScreen.kt:83)");
            ComposeCalls.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Return", ComposeCalls.size(Modifier.Companion, 30), ComposeCalls.iconTint(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

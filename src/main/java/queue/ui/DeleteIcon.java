/*
 * Draws the outlined delete icon, labelled "Delete", through QueueIconContent.icon.
 */
package queue.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless delete icon shared through INSTANCE. QueueScreenLambdas.deleteIcon wraps it under key
 * 1256618545, which the trace event below repeats, so keep them equal.
 */
public final class DeleteIcon implements Function2 {

    public static final DeleteIcon INSTANCE = new DeleteIcon();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        int $changed = ((Number) arg2).intValue();

        // Skips only when $changed & 0x3 equals 2, so the force bit 0x1 is clear, and the Composer
        // also allows skipping. A value of 3 has the force bit set and always draws.
        if (($changed & 0x3) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Trace start and trace end are each guarded by their own isTraceInProgress check, so the
        // event is only bracketed while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1256618545, $changed, -1, "com.example.melmenia.functionalities.queue.ComposableSingletons$QueueScreenKt.lambda-1.<anonymous> (QueueScreen.kt:124)");
        }

        ImageVector delete = DeleteKt.getDelete(Icons.Outlined.INSTANCE);

        // Passes 35 and flags 0, the same values as the remove-from-queue icon; HelpIcon passes
        // 28.
        QueueIconContent.icon(delete, "Delete", 35, $composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}

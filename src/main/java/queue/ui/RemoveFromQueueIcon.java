/*
 * Draws the outlined close icon, labelled "Remove from queue", through QueueIconContent.icon.
 */
package queue.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless icon content shared through INSTANCE. QueueItemLambdas.removeFromQueueIcon wraps it under key
 * -1249688423, the same key used for the trace event below, so keep the two equal.
 */
public final class RemoveFromQueueIcon implements Function2 {

    public static final RemoveFromQueueIcon INSTANCE = new RemoveFromQueueIcon();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        int $changed = ((Number) arg2).intValue();

        // When $changed & 0x3 is 2, the force bit 0x1 is clear; if the Composer is also skipping,
        // the group is skipped and nothing is drawn. A value of 3 or a non-skipping Composer draws
        // the icon.
        if (($changed & 0x3) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // traceEventStart runs only while tracing is active, and the matching traceEventEnd below
        // is guarded the same way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1249688423, $changed, -1, "com.example.melmenia.functionalities.queue.ComposableSingletons$QueueComposablesKt.lambda-4.<anonymous> (QueueComposables.kt:330)");
        }

        ImageVector close = CloseKt.getClose(Icons.Outlined.INSTANCE);

        // Uses the same numeric argument 35 as DeleteIcon.
        QueueIconContent.icon(close, "Remove from queue", 35, $composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}

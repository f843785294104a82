/*
 * Draws the app's help icon, labelled "Help", from AppIcons.help through QueueIconContent.icon.
 */
package queue.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Help icon shared through INSTANCE and wrapped by QueueScreenLambdas.helpIcon under key 772088525.
 * The trace key below must stay the same.
 */
public final class HelpIcon implements Function2 {

    public static final HelpIcon INSTANCE = new HelpIcon();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        int $changed = ((Number) arg2).intValue();

        // Returns early without drawing when $changed & 0x3 is 2 and the Composer is skipping; a
        // value with bit 0x1 set forces drawing.
        if (($changed & 0x3) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(772088525, $changed, -1, "com.example.melmenia.functionalities.queue.ComposableSingletons$QueueScreenKt.lambda-9.<anonymous> (QueueScreen.kt:312)");
        }

        // Unlike the Material-based icons here, this vector comes from the app's own AppIcons set.
        ImageVector vector = AppIcons.help();

        // Passes 28 where the delete and remove icons pass 35.
        QueueIconContent.icon(vector, "Help", 28, $composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}

package queue.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Settings icon shared through INSTANCE and wrapped by QueueScreenLambdas.settingsIcon under key
 * 791121178. Unlike the other icons, it takes the filled set from Icons.Default and passes null
 * for the modifier, so no size is set here.
 */
public final class SettingsIcon implements Function2 {

    public static final SettingsIcon INSTANCE = new SettingsIcon();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        int $changed = ((Number) arg2).intValue();

        // With the low bits equal to 2 and the composer skipping, the previous output is reused.
        if (($changed & 0x3) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (ComposerKt.isTraceInProgress()) {
            // Must keep the lambda key 791121178.
            ComposerKt.traceEventStart(791121178, $changed, -1, "com.example.melmenia.functionalities.queue.ComposableSingletons$QueueScreenKt.lambda-2.<anonymous> (QueueScreen.kt:134)");
        }

        // Icon(imageVector=..., contentDescription="Settings", tint=AppColors.iconTint)
        QueueIconContent.icon(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), "Settings", 0, $composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}

package settings.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.melmenia.MelmeniaViewModel;
import app.theme.AppColors;

public final class CheckIconLambdaOff implements D3.p_2 {

    public final MelmeniaViewModel state;

    public CheckIconLambdaOff(MelmeniaViewModel state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int intChanged = ((Number) changed).intValue();
        // Low two bits equal to 2 means no argument changed; only then, and if the composer
        // allows, is the body skipped, keeping the previous output.
        if ((intChanged & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        742687042,
                        intChanged,
                        -1,
                        "com.example.melmenia.functionalities.settings.Settings.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:203)");
            }
            // The check mark shows only while getAllowAnonymous returns true. That value is read
            // on every run of this lambda.
            if (state.getAllowAnonymous()) {
                IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), "Check", null, AppColors.checkTint, composer, 3120, 4);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return p3.C_2.a;
    }
}

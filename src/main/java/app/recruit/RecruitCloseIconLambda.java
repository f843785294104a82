package app.recruit;

import functions.ComposableFunction2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import base.Unit;

import theme.AppColors;

// Composable body of the recruit participants screen's close icon.
public final class RecruitCloseIconLambda implements ComposableFunction2 {
    /**
     * Stateless, so a single shared instance serves every composition.
     */
    public static final RecruitCloseIconLambda INSTANCE = new RecruitCloseIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Low two bits equal to 2 mean no input changed; only then, and only if the composer
        // permits, is drawing skipped.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Uses the same key that RecruitComposables registers this lambda under.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1069051097, $changed, -1, "com.example.melmenia.functionalities.authentification.ComposableSingletons$RecruitParticipantsScreenKt.lambda-1.<anonymous> (RecruitParticipantsScreen.kt:94)");
            // "Return" is the content description that accessibility services read for the close
            // icon.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Filled.INSTANCE), "Return", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(30)), AppColors.tint, $composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

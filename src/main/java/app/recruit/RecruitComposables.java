package app.recruit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Holder for the cached composable lambda contributed by the recruit participants file.
public abstract class RecruitComposables {
    /**
     * Key 1069051097 equals RecruitCloseIconLambda's trace key; built once and shared.
     */
    public static final ComposableLambda recruitCloseIcon = ComposableLambdaKt.composableLambdaInstance(1069051097, false, RecruitCloseIconLambda.INSTANCE);

}

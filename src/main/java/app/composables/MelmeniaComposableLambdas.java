/*
 * Builds nine shared ComposableLambda objects once, in the static initializer, by wrapping
 * existing Function objects with composableLambdaInstance. Callers such as ComposableButtonContent
 * read these fields instead of creating a new lambda on every composition.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and serves only
 * as a holder.
 */
public abstract class MelmeniaComposableLambdas {

    public static final ComposableLambda topBarIconLambda;
    public static final ComposableLambda helpButtonLambda;
    public static final ComposableLambda previousIconLambda;
    public static final ComposableLambda nextIconLambda;
    public static final ComposableLambda moderatorButtonLambda;
    public static final ComposableLambda orderlyButtonLambda;
    public static final ComposableLambda participantButtonLambda;
    public static final ComposableLambda errorDialogButtonLambda;
    public static final ComposableLambda roleDropdownLambda;

    static {
        // Each wrapper gets its own distinct integer key and false for the tracked flag. The
        // initializer runs once, when the class is first used, so every reader sees the same
        // instances.
        topBarIconLambda = ComposableLambdaKt.composableLambdaInstance(-1245186844, false, NavItem.topBarIconLambda);
        helpButtonLambda = ComposableLambdaKt.composableLambdaInstance(885345410, false, DialogLambdas.helpButtonLambda);
        // These two keys are the same ones that PreviousIconLambda and NextIconLambda pass to
        // traceEventStart.
        previousIconLambda = ComposableLambdaKt.composableLambdaInstance(1229284424, false, PreviousIconLambda.INSTANCE);
        nextIconLambda = ComposableLambdaKt.composableLambdaInstance(774935793, false, NextIconLambda.INSTANCE);
        moderatorButtonLambda = ComposableLambdaKt.composableLambdaInstance(1772599769, false, DialogLambdas.moderatorButtonLambda);
        orderlyButtonLambda = ComposableLambdaKt.composableLambdaInstance(1673232066, false, DialogLambdas.orderlyButtonLambda);
        participantButtonLambda = ComposableLambdaKt.composableLambdaInstance(1188286817, false, DialogLambdas.participantButtonLambda);
        errorDialogButtonLambda = ComposableLambdaKt.composableLambdaInstance(-788838635, false, DialogLambdas.errorDialogButtonLambda);
        roleDropdownLambda = ComposableLambdaKt.composableLambdaInstance(1644273774, false, NavItem.roleDropdownLambda);
    }
}

package homescreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas are created once at class load with tracking off, so every composition shares
 * the same instances.
 */
public abstract class HomeScreenComposables {
    /**
     * These keys match the trace keys used inside the icon lambdas.
     */
    public static final ComposableLambda settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(-2124354538, false, SettingsIconLambda.INSTANCE);
    public static final ComposableLambda helpIconLambda = ComposableLambdaKt.composableLambdaInstance(-384741843, false, HelpIconLambda.INSTANCE);
    /**
     * lambda3 and lambda10 take their bodies from HomeScreenTextLambda. From lambda3 on, the
     * bodies are Kotlin composable lambdas, which are already ComposableLambda instances and are
     * used as they are.
     */
    public static final ComposableLambda lambda3 = (ComposableLambda) (Object) HomeScreenTextLambda.lambda3Body;
    public static final ComposableLambda lambda4 = (ComposableLambda) (Object) UserPlusIconLambdaKt.getUserPlusIconLambda();
    public static final ComposableLambda lambda5 = (ComposableLambda) (Object) HomeScreenHeaderLambdaKt.getHomeScreenHeaderLambda();
    public static final ComposableLambda lambda6 = (ComposableLambda) (Object) SpacerTop24LambdaKt.getSpacerTop24Lambda();
    public static final ComposableLambda lambda7 = (ComposableLambda) (Object) HomeScreenTitleLambdaKt.getHomeScreenTitleLambda();
    public static final ComposableLambda lambda8 = (ComposableLambda) (Object) SpacerTop24AfterListLambdaKt.getSpacerTop24AfterListLambda();
    public static final ComposableLambda lambda9 = (ComposableLambda) (Object) SpacerBottom100LambdaKt.getSpacerBottom100Lambda();
    public static final ComposableLambda lambda10 = (ComposableLambda) (Object) HomeScreenTextLambda.lambda10Body;
    /**
     * HomeScreenButtonContent uses lambda11, 13 and 15 as dismiss labels. HomeScreenDialogContent
     * uses lambda12 and 14 as confirm labels.
     */
    public static final ComposableLambda lambda11 = (ComposableLambda) (Object) HomeScreenTextLambda.firstDismissText;
    public static final ComposableLambda lambda12 = (ComposableLambda) (Object) HomeScreenTextLambda.firstConfirmText;
    public static final ComposableLambda lambda13 = (ComposableLambda) (Object) HomeScreenTextLambda.secondDismissText;
    public static final ComposableLambda lambda14 = (ComposableLambda) (Object) HomeScreenTextLambda.secondConfirmText;
    public static final ComposableLambda lambda15 = (ComposableLambda) (Object) HomeScreenTextLambda.thirdDismissText;

}

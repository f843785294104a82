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
     * lambda3 and lambda10 take their bodies from HomeScreenTextLambda.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-194088152, false, HomeScreenTextLambda.lambda3Body);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-803409310, false, UserPlusIconLambdaKt.getUserPlusIconLambda());
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-83034756, false, HomeScreenHeaderLambdaKt.getHomeScreenHeaderLambda());
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-124928589, false, SpacerTop24LambdaKt.getSpacerTop24Lambda());
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1016026189, false, HomeScreenTitleLambdaKt.getHomeScreenTitleLambda());
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1673673258, false, SpacerTop24AfterListLambdaKt.getSpacerTop24AfterListLambda());
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1414738956, false, SpacerBottom100LambdaKt.getSpacerBottom100Lambda());
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-467142945, false, HomeScreenTextLambda.lambda10Body);
    /**
     * HomeScreenButtonContent uses lambda11, 13 and 15 as dismiss labels. HomeScreenDialogContent
     * uses lambda12 and 14 as confirm labels.
     */
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1603087391, false, HomeScreenTextLambda.firstDismissText);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1650151672, false, HomeScreenTextLambda.firstConfirmText);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(1923896202, false, HomeScreenTextLambda.secondDismissText);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-1505741977, false, HomeScreenTextLambda.secondConfirmText);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(2068305897, false, HomeScreenTextLambda.thirdDismissText);

}

/*
 * Holds the home screen's shared composable lambdas as static fields, created once when the class
 * is first loaded, in declaration order. Two icon bodies are wrapped here with
 * ComposableLambdaKt.composableLambdaInstance; the rest reuse instances obtained elsewhere.
 * HomeScreenButtonContent and HomeScreenDialogContent read the label fields directly when they
 * build their text buttons.
 */
package homescreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeScreenComposables {
    /**
     * Each wrapping key matches the trace key inside its body: -2124354538 in SettingsIconLambda
     * and -384741843 in HelpIconLambda.
     */
    public static final ComposableLambda settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(-2124354538, false, SettingsIconLambda.INSTANCE);
    public static final ComposableLambda helpIconLambda = ComposableLambdaKt.composableLambdaInstance(-384741843, false, HelpIconLambda.INSTANCE);
    /**
     * appNameTextLambda and endConfirmTextLambda take their bodies from HomeScreenTextLambda. From
     * appNameTextLambda on, the bodies are Kotlin composable lambdas, which are already
     * ComposableLambda instances and are used as they are.
     */
    public static final ComposableLambda appNameTextLambda = (ComposableLambda) (Object) HomeScreenTextLambda.appNameText;
    public static final ComposableLambda userPlusIconLambda = (ComposableLambda) (Object) UserPlusIconLambdaKt.getUserPlusIconLambda();
    public static final ComposableLambda homeHeaderLambda = (ComposableLambda) (Object) HomeScreenHeaderLambdaKt.getHomeScreenHeaderLambda();
    public static final ComposableLambda spacerTop24Lambda = (ComposableLambda) (Object) SpacerTop24LambdaKt.getSpacerTop24Lambda();
    public static final ComposableLambda homeTitleLambda = (ComposableLambda) (Object) HomeScreenTitleLambdaKt.getHomeScreenTitleLambda();
    public static final ComposableLambda spacerTop24AfterListLambda = (ComposableLambda) (Object) SpacerTop24AfterListLambdaKt.getSpacerTop24AfterListLambda();
    public static final ComposableLambda spacerBottom100Lambda = (ComposableLambda) (Object) SpacerBottom100LambdaKt.getSpacerBottom100Lambda();
    public static final ComposableLambda endConfirmTextLambda = (ComposableLambda) (Object) HomeScreenTextLambda.endConfirmText;
    /**
     * HomeScreenButtonContent uses the three dismiss text lambdas as dismiss labels.
     * HomeScreenDialogContent uses the two confirm text lambdas as confirm labels.
     */
    public static final ComposableLambda firstDismissTextLambda = (ComposableLambda) (Object) HomeScreenTextLambda.firstDismissText;
    /**
     * Dismiss labels pair with close actions by position: first with kind 7, second with 8, third
     * with 9. Confirm labels pair with KickConfirmAction (first) and RoleChangeConfirmAction
     * (second).
     */
    public static final ComposableLambda firstConfirmTextLambda = (ComposableLambda) (Object) HomeScreenTextLambda.firstConfirmText;
    public static final ComposableLambda secondDismissTextLambda = (ComposableLambda) (Object) HomeScreenTextLambda.secondDismissText;
    public static final ComposableLambda secondConfirmTextLambda = (ComposableLambda) (Object) HomeScreenTextLambda.secondConfirmText;
    public static final ComposableLambda thirdDismissTextLambda = (ComposableLambda) (Object) HomeScreenTextLambda.thirdDismissText;

}

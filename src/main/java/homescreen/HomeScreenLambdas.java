/*
 * Two static icon lambdas, warn and ban, wrapped with composableLambdaInstance under fixed keys
 * when the class first loads; their bodies come from UserSheetIcons and BanIconLambdaKt.
 */
package homescreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeScreenLambdas {
    public static final ComposableLambda warnIconLambda = ComposableLambdaKt.composableLambdaInstance(263354890, false, UserSheetIcons.INSTANCE.getWarnIcon());
    public static final ComposableLambda banIconLambda = ComposableLambdaKt.composableLambdaInstance(-603166935, false, BanIconLambdaKt.getBanIconLambda());
}

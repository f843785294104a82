/*
 * Holds one shared composable lambda, built once at class load, whose body is NavigationScaffold's
 * singleton instance.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentHolder {
    public static final ComposableLambda composableContent;

    static {
        composableContent = ComposableLambdaKt.composableLambdaInstance(-72708357, false, NavigationScaffold.INSTANCE);
    }
}

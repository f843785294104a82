/*
 * Creates shared ComposableLambda wrappers around singleton composable blocks once, when the class
 * is initialized, so every read of a field returns the same wrapper. Each wrapper gets its own
 * integer key and passes false as the tracked flag.
 */
package settings.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda singletons used by the settings screen
public abstract class ComposableSingletons {
    /**
     * Its key -40887790 is the same value that HelpIconLambda passes to traceEventStart.
     */
    public static final ComposableLambda helpIconLambda =
            ComposableLambdaKt.composableLambdaInstance(-40887790, false, HelpIconLambda.INSTANCE);

    /**
     * Field numbers do not follow the block class names. For example, settingsLambda1 wraps
     * SettingsSpacer20Lambda2 and settingsLambda10 wraps SettingsSpacer, so check the wrapped
     * INSTANCE before reusing a field.
     */
    public static final ComposableLambda settingsLambda1 =
            ComposableLambdaKt.composableLambdaInstance(57786785, false, SettingsSpacer20Lambda2.INSTANCE);
    public static final ComposableLambda settingsLambda2 =
            ComposableLambdaKt.composableLambdaInstance(34871001, false, SettingsSpacer20Lambda3.INSTANCE);
    public static final ComposableLambda settingsLambda3 =
            ComposableLambdaKt.composableLambdaInstance(-1095392165, false, SettingsSpacer30Lambda4.INSTANCE);
    public static final ComposableLambda settingsLambda4 =
            ComposableLambdaKt.composableLambdaInstance(2069311965, false, SettingsSpacer16Lambda5.INSTANCE);
    public static final ComposableLambda settingsLambda5 =
            ComposableLambdaKt.composableLambdaInstance(-643303266, false, SettingsSpacer30Lambda6.INSTANCE);
    public static final ComposableLambda settingsLambda6 =
            ComposableLambdaKt.composableLambdaInstance(939048799, false, SettingsRowTitleLambda7.INSTANCE);
    public static final ComposableLambda settingsLambda7 =
            ComposableLambdaKt.composableLambdaInstance(-1773566432, false, SettingsSpacer16Lambda8.INSTANCE);
    public static final ComposableLambda settingsLambda8 =
            ComposableLambdaKt.composableLambdaInstance(1812220315, false, SettingsSpacer16Lambda9.INSTANCE);
    // settingsLambda9 and settingsLambda11 wrapped SettingsRowLambdas, which is not part of this
    // app; they are in src/unbuilt/settings/ui/ComposableSingletons.library.java.
    public static final ComposableLambda settingsLambda10 =
            ComposableLambdaKt.composableLambdaInstance(681957149, false, SettingsSpacer.INSTANCE);
    public static final ComposableLambda settingsLambda12 =
            ComposableLambdaKt.composableLambdaInstance(-1425549211, false, SettingsSpacer16Lambda12.INSTANCE);
}

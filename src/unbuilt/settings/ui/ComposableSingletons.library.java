// Two fields of settings/ui/ComposableSingletons.java that wrap SettingsRowLambdas, a class of
// another library that is not in the app; nothing reads them.
    /**
     * settingsLambda9 and settingsLambda11 wrap fields of SettingsRowLambdas rather than INSTANCE
     * singletons. The numbers in the field names do not match the numbers in the wrapped class
     * names.
     */
    public static final ComposableLambda settingsLambda9 =
            ComposableLambdaKt.composableLambdaInstance(316358024, false, SettingsRowLambdas.settingsLambda9);
    /**
     * Like settingsLambda9, this is created once when the class initializes.
     * composableLambdaInstance takes the integer as the lambda's key and false as its tracked
     * flag, and wraps the value the SettingsRowLambdas field holds at that moment.
     */
    public static final ComposableLambda settingsLambda11 =
            ComposableLambdaKt.composableLambdaInstance(1833667788, false, SettingsRowLambdas.settingsLambda11);

package queue.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas for the queue screen. Keys must be unique and stable. deleteIcon, settingsIcon and
 * helpIcon match the trace keys in DeleteIcon, SettingsIcon and HelpIcon.
 */
public abstract class QueueScreenLambdas {

    public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(
            1256618545,
            false,
            DeleteIcon.INSTANCE
    );

    public static final ComposableLambda settingsIcon = ComposableLambdaKt.composableLambdaInstance(
            791121178,
            false,
            SettingsIcon.INSTANCE
    );

    public static final ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(
            -1384873310,
            false,
            SpacerItemLambda.INSTANCE
    );

    /**
     * cancelText to clearQueueText wrap fields of QueueRowLambdas, and noText and withdrawTitle wrap those of
     * WithdrawDialogTexts. Each one still gets its own key.
     */
    public static final ComposableLambda cancelText = ComposableLambdaKt.composableLambdaInstance(
            875794426,
            false,
            QueueRowLambdas.cancelText
    );

    public static final ComposableLambda yesText = ComposableLambdaKt.composableLambdaInstance(
            2137825969,
            false,
            QueueRowLambdas.yesText
    );

    public static final ComposableLambda clearQueueText = ComposableLambdaKt.composableLambdaInstance(
            1680246067,
            false,
            QueueRowLambdas.clearQueueText
    );

    public static final ComposableLambda noText = ComposableLambdaKt.composableLambdaInstance(
            1850623992,
            false,
            WithdrawDialogTexts.noText
    );

    public static final ComposableLambda withdrawTitle = ComposableLambdaKt.composableLambdaInstance(
            1621834041,
            false,
            WithdrawDialogTexts.titleText
    );

    public static final ComposableLambda helpIcon = ComposableLambdaKt.composableLambdaInstance(
            772088525,
            false,
            HelpIcon.INSTANCE
    );
}

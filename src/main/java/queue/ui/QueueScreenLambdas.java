package queue.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas for the queue screen. Keys must be unique and stable. lambda1, lambda2 and
 * lambda9 match the trace keys in DeleteIcon, SettingsIcon and HelpIcon.
 */
public abstract class QueueScreenLambdas {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
            1256618545,
            false,
            DeleteIcon.INSTANCE
    );

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
            791121178,
            false,
            SettingsIcon.INSTANCE
    );

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(
            -1384873310,
            false,
            SpacerItemLambda.INSTANCE
    );

    /**
     * lambda4 to lambda6 wrap fields of QueueRowLambdas, and lambda7 and lambda8 wrap those of
     * ChangeUserRoleResponseDtoCompanion. Each one still gets its own key.
     */
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(
            875794426,
            false,
            QueueRowLambdas.lambda1
    );

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(
            2137825969,
            false,
            QueueRowLambdas.lambda2
    );

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(
            1680246067,
            false,
            QueueRowLambdas.lambda3
    );

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(
            1850623992,
            false,
            ChangeUserRoleResponseDtoCompanion.lambda1
    );

    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(
            1621834041,
            false,
            ChangeUserRoleResponseDtoCompanion.lambda2
    );

    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(
            772088525,
            false,
            HelpIcon.INSTANCE
    );
}

package queue.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda holders. Each key must stay unique and stable, because the runtime uses
 * it to match the group across recompositions.
 */
public abstract class QueueItemLambdas {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
            -918609509,
            false,
            NavItem.INSTANCE
    );

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
            184312210,
            false,
            AttemptReconnectDtoCompanion.INSTANCE
    );

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(
            -882881182,
            false,
            ButtonIconHolder.INSTANCE
    );

    /**
     * Same key as the trace event in RemoveFromQueueIcon.
     */
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(
            -1249688423,
            false,
            RemoveFromQueueIcon.INSTANCE
    );

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(
            -668370759,
            false,
            AttemptReconnectResponseDtoCompanion.INSTANCE
    );
}

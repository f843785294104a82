/*
 * Holds five composable lambdas for queue item icons, each wrapping a stateless icon singleton
 * under a fixed key.
 */
package queue.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QueueItemLambdas {

    /**
     * composableLambdaInstance takes the key, a tracked flag of false and the block; the keys must
     * stay distinct so each lambda's group is identified.
     */
    public static final ComposableLambda warnIcon = ComposableLambdaKt.composableLambdaInstance(
            -918609509,
            false,
            WarnButtonIcon.INSTANCE
    );

    public static final ComposableLambda removeSpeakerIcon = ComposableLambdaKt.composableLambdaInstance(
            184312210,
            false,
            RemoveSpeakerButtonIcon.INSTANCE
    );

    public static final ComposableLambda smallWarnIcon = ComposableLambdaKt.composableLambdaInstance(
            -882881182,
            false,
            SmallWarnButtonIcon.INSTANCE
    );

    /**
     * This key equals the trace key that RemoveFromQueueIcon passes to traceEventStart, so change
     * both together.
     */
    public static final ComposableLambda removeFromQueueIcon = ComposableLambdaKt.composableLambdaInstance(
            -1249688423,
            false,
            RemoveFromQueueIcon.INSTANCE
    );

    public static final ComposableLambda timerIcon = ComposableLambdaKt.composableLambdaInstance(
            -668370759,
            false,
            TimerButtonIcon.INSTANCE
    );
}

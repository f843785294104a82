/*
 * onCompletion action that marks the shared BooleanRef true whenever the flow ends, whether
 * normally, by error or by cancellation.
 */
package compose.lambdas

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda(
    private val collected: Ref.BooleanRef
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        collected.element = true
    }
}

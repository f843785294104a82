/*
 * When settings are enabled, it exposes session.channel as a flow that records its own completion
 * and hands that flow to block. It throws IllegalStateException if block returns before the flow
 * has finished, and with settings disabled it returns at once without running block.
 */
package compose.lambdas

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ProgressFlowCollector(
    private val settings: Settings,
    private val block: suspend (Flow<Any?>) -> Unit,
    private val session: QueueStrings,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!settings.isEnabled) return

        val collected = Ref.BooleanRef()

        // consumeAsFlow allows only one collection of the channel; a second collect throws.
        val internalFlow = (session.channel as Channel<Any?>)
            .consumeAsFlow()
            .onCompletion(FlowCollectLambda(collected))

        block(internalFlow)
        if (!collected.element) throw IllegalStateException("You must collect the progress flow")
    }
}

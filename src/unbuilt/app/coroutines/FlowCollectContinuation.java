/*
 * Resume point of a suspended FlowCollectOwner.collect call. On resume it records the result, sets
 * the sign bit of continuationLabel and calls collect again with itself.
 */
package app.coroutines;

// Coroutine continuation for FlowCollectOwner.collect
public final class FlowCollectContinuation extends v3.c_2 {

    public final FlowCollectOwner owner;

    public FlowCollectOwner flowOwner;
    public int continuationLabel;
    public Object result;

    public FlowCollectContinuation(FlowCollectOwner owner, t3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationLabel |= Integer.MIN_VALUE;
        return owner.collect(this);
    }
}

/*
 * Turns a button press into a pager scroll by launching a coroutine in the stored scope each time
 * invoke runs. invoke returns at once without waiting for the scroll to finish.
 */
package app.composables;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 launches PagerScrollBackBlock and any other kind launches PagerScrollForwardBlock. Both act on
 * the stored pager state.
 */
public final class PagerScrollAction implements Function0<Unit> {
    public final int kind;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PagerScrollAction(CoroutineScope scope, PagerState pagerState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                PagerScrollBackBlock block = new PagerScrollBackBlock(pagerState);
                // An empty context keeps the scope's own dispatcher and job, and DEFAULT start
                // schedules the block right away. If the scope is already cancelled, the block
                // never starts. Repeated presses each launch a separate coroutine on the same
                // pager state.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block); return Unit.INSTANCE;
            }
            default: {
                PagerScrollForwardBlock block = new PagerScrollForwardBlock(pagerState);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block); return Unit.INSTANCE;
            }
        }
    }
}

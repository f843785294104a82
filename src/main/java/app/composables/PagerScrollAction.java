package app.composables;

import N3.D_2;
import N3.F_2;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 launches QueueStrings and any other kind launches PagerScrollAlternateBlock. Both act on
 * the stored pager state.
 */
public final class PagerScrollAction implements Function0 {
    public final int kind;
    public final D_2 scope;
    public final PagerState pagerState;

    public PagerScrollAction(D_2 scope, PagerState pagerState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // A fresh block is built on every click, so nothing carries over between launches.
                QueueStrings block = new QueueStrings(pagerState, null);
                F_2.y(scope, null, null, block, 3); return Unit.INSTANCE;
            }
            default: {
                PagerScrollAlternateBlock block = new PagerScrollAlternateBlock(pagerState, null);
                F_2.y(scope, null, null, block, 3); return Unit.INSTANCE;
            }
        }
    }
}

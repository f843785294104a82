/*
 * Boolean probe over a LazyListState: kinds 0 and 1 report whether the list can still scroll
 * forward, while kind 2 and every other kind report whether the last item is visible.
 */
package homescreen;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

public final class LazyListScrollProbe implements Function0<Boolean> {
    public final int kind;
    public final LazyListState listState;

    public LazyListScrollProbe(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Boolean invoke() {
        switch (this.kind) {
            case 0: {
                return Boolean.valueOf(this.listState.getCanScrollForward());
            }
            case 1: {
                return Boolean.valueOf(this.listState.getCanScrollForward());
            }
            case 2: {
                LazyListItemInfo lastVisible = CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
                // An empty visible list maps to index -1; for example, with 10 items, last visible
                // index 9 gives true and index 7 gives false.
                int lastVisibleIndex = lastVisible != null ? lastVisible.getIndex() : -1;
                int total = this.listState.getLayoutInfo().getTotalItemsCount();
                // The total > 0 guard makes an empty list report false, since with total 0 the
                // test -1 >= -1 would otherwise pass.
                return Boolean.valueOf(total > 0 && lastVisibleIndex >= total - 1);
            }
            default: {
                LazyListItemInfo lastVisible = CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
                int lastVisibleIndex = lastVisible != null ? lastVisible.getIndex() : -1;
                int total = this.listState.getLayoutInfo().getTotalItemsCount();
                return Boolean.valueOf(total > 0 && lastVisibleIndex >= total - 1);
            }
        }
    }
}

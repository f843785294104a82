/*
 * Restart lambda for ScrollDownIndicator. It keeps the index and changed flags from the earlier
 * call and, when invoked with a composer, calls the indicator again with them, ignoring its second
 * argument.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the scroll-down indicator with the stored index. */

public final class ComposableIntRestart implements Function2 {
    public final int index;
    public final int changedFlags;

    public ComposableIntRestart(int index, int changedFlags) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        VoteScreenContentKt.ScrollDownIndicator(
                index, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        return Unit.INSTANCE;
    }

}

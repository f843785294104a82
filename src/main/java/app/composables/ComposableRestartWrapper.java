/*
 * Keeps one action and the changed flags of an earlier call, so a restarted scope can call
 * HelpDialog or CreateNewVoteButton again with that same action and the composer it is handed.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.voting.VotingComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restarts the help dialog (kind 0) or the new-vote button (other kinds) with the stored action. */

public final class ComposableRestartWrapper implements Function2 {

    public final Function0 content;
    public final int flags;
    public final int kind;

    /**
     * Unlike ComposableCallWrapper, kind is passed in here. The argument order is flags, kind,
     * action, so swapping the two ints changes which composable restarts.
     */
    public ComposableRestartWrapper(int flags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The low bit is set on the stored flags before each call, as in ComposableCallWrapper, so
        // the low two bits never equal 2.
        switch (kind) {
            case 0: {
                VoteScreenContentKt.HelpDialog(
                        content,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                VotingComposablesKt.CreateNewVoteButton(
                        content, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
        }

    }
}

/*
 * Holds the arguments of one composable call so the call can be run again when its scope restarts.
 * invoke ignores its second argument and forwards the stored values together with the composer it
 * is given. The constructor used fixes the target: the one taking the boolean first sets kind 0,
 * and the one taking the label first sets kind 1.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.voting.VotingComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restarts the error dialog (kind 0) or the submit button (kind 1) with the stored arguments. */

public final class ComposableCallWrapper implements Function2 {

    public final String text;
    public final Function0 content;
    public final boolean enabled;
    public final int changedFlags;
    public final int kind;

    public ComposableCallWrapper(boolean error, String label, Function0 content, int changedFlags) {
        this.kind = 0;
        // The boolean named error is kept in enabled and is later passed as the first argument of
        // ErrorDialog.
        this.enabled = error;
        this.text = label;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposableCallWrapper(String label, Function0 content, boolean enabled, int changedFlags) {
        this.kind = 1;
        this.text = label;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (kind) {
            case 0: {
                // Setting the lowest bit means the low two bits can no longer equal 2, the value
                // the skip checks in this package test for, so a restarted body using that check
                // runs instead of skipping.
                VoteScreenContentKt.ErrorDialog(
                        enabled, text, content, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                VotingComposablesKt.BigSubmitButton(
                        text, content, enabled, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }

}

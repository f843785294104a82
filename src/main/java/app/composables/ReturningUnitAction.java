/*
 * Lets any Function0 serve where a Unit-returning action is needed. ComposableButtonContent
 * remembers one, built with kind 2, around the error dialog's click. Exceptions from the action
 * propagate.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturningUnitAction implements Function0 {
    public final Function0 action;
    public final int kind;

    /* Runs the wrapped action and returns Unit. */

    public ReturningUnitAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() { action.invoke(); return Unit.INSTANCE; }
}

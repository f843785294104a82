/*
 * Click callback that runs a wrapped action when a flag captured at construction is false.
 */
package queue.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {

    public final boolean condition;
    public final Function0 action;

    public ConditionalAction(boolean condition, Function0 action) {
        this.condition = condition;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // When condition is true, the click does nothing and still returns Unit.
        if (!condition) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}

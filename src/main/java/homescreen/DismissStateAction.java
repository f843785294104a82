package homescreen;

import androidx.compose.runtime.MutableState;

import base.Unit;

import functions.NodeFactory;

/**
 * Runs onConfirm, then hides the dialog by setting visibilityState to false. Both kinds behave the
 * same.
 */
public final class DismissStateAction implements NodeFactory {
    public final int kind;
    public final NodeFactory onConfirm;
    public final MutableState visibilityState;

    public DismissStateAction(NodeFactory onConfirm, MutableState visibilityState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.visibilityState = visibilityState;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If onConfirm throws, the state is never reset, so the dialog stays visible.
                this.onConfirm.invoke();
                HomeComposables.setBooleanState(this.visibilityState, false);
                break;
            default:
                this.onConfirm.invoke();
                HomeComposables.setBooleanState(this.visibilityState, false);
                break;
        }
        return Unit.INSTANCE;
    }
}

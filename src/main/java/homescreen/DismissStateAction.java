/*
 * Click callback that runs a caller-supplied action and then hides a dialog by writing false into
 * the shared boolean state through HomeComposables.setBooleanState.
 */
package homescreen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissStateAction implements Function0<Unit> {
    public final int kind;
    public final Function0<Unit> onConfirm;
    public final MutableState visibilityState;

    public DismissStateAction(Function0<Unit> onConfirm, MutableState visibilityState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.visibilityState = visibilityState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Every kind, including any value that falls to default, runs onConfirm first and only
        // then clears visibilityState, so if onConfirm throws, the dialog stays visible.
        switch (this.kind) {
            case 0:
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

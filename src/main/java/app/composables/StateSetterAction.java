/*
 * Click actions that write a fixed value into one MutableState, picked by kind: the three role
 * names for kinds 0 to 2, and true or false for the rest.
 */
package app.composables;

import androidx.compose.runtime.MutableState;

import homescreen.HomeComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0<Unit> {
    public final int kind;
    /**
     * This is a raw type, so nothing checks the written value against the state's type, and the
     * caller must pair each kind with a state of matching type.
     */
    public final MutableState state;

    public StateSetterAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }
    
    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: { state.setValue("Moderator"); return Unit.INSTANCE; }
            case 1: { state.setValue("Orderly"); return Unit.INSTANCE; }
            case 2: { state.setValue("Participant"); return Unit.INSTANCE; }

            case 3: {
                // Kind 3 alone goes through HomeComposables.setBooleanState instead of writing the
                // value directly.
                HomeComposables.setBooleanState(state, false); return Unit.INSTANCE;
            }
            case 4: {
                state.setValue(true); return Unit.INSTANCE;
            }
            case 5: {
                state.setValue(false); return Unit.INSTANCE;
            }
        
            case 6: {
                state.setValue(true); return Unit.INSTANCE;
            }
            case 7: {
                state.setValue(false); return Unit.INSTANCE;
            }
            
            case 8: {
                state.setValue(true); return Unit.INSTANCE;
            }
            case 9: { state.setValue(false); return Unit.INSTANCE; }
            case 10: { state.setValue(false); return Unit.INSTANCE; }
            case 11: {
                state.setValue(true); return Unit.INSTANCE;
            }
            
            case 12: {
                state.setValue(true); return Unit.INSTANCE;
            }
            // Example: kind 7, a negative kind, or any kind above 12 writes false; only kinds 4,
            // 6, 8, 11 and 12 write true.
            default: {
                state.setValue(false); return Unit.INSTANCE;
            }
        }
    }
}

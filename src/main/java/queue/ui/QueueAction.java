/*
 * Click callback for queue actions, chosen by actionType. The first constructor captures a screen
 * model, a request and a session for types 0 and 1, and both types call wipeQueue with the request
 * and session. The second constructor fixes type 2, which may set a captured boolean state.
 */
package queue.ui;

import androidx.compose.runtime.MutableState;

import app.floor.SpeakingRequestScreenModel;
import app.session.SessionScreenModel;
import homescreen.HomeComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import melmenia.dto.SpeakingRequestDto;
import melmenia.dto.UserDto;
import melmenia.model.UserRole;

public final class QueueAction implements Function0 {

    public final int actionType;
    /**
     * Holds a SpeakingRequestScreenModel for types 0 and 1 and a UserDto for type 2; argument
     * holds the matching request or MutableState.
     */
    public final Object target;
    public final Object argument;
    public final SessionScreenModel session;

    /**
     * actionType must be 0 or 1 here. Any other value reaches the default branch, which casts
     * target to UserDto and throws ClassCastException.
     */
    public QueueAction(SpeakingRequestScreenModel screenModel,
                       SpeakingRequestDto request,
                       SessionScreenModel session,
                       int actionType) {
        this.actionType = actionType;
        this.target = screenModel;
        this.argument = request;
        this.session = session;
    }

    public QueueAction(SessionScreenModel session, UserDto target, MutableState state) {
        this.actionType = 2;
        this.session = session;
        this.target = target;
        this.argument = state;
    }

    @Override
    public Object invoke() {
        switch (actionType) {
            case 0:
                ((SpeakingRequestScreenModel) target).wipeQueue((SpeakingRequestDto) argument, session);
                return Unit.INSTANCE;
            case 1:
                ((SpeakingRequestScreenModel) target).wipeQueue((SpeakingRequestDto) argument, session);
                return Unit.INSTANCE;
            default:
                // Only a moderator acting on a non-moderator user sets the state flag
                if (session.isModerator() && ((UserDto) target).getRole() != UserRole.MODERATOR) {
                    HomeComposables.setBooleanState((MutableState) argument, true);
                }
                return Unit.INSTANCE;
        }
    }
}

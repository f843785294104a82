package queue.ui;

import app.floor.SpeakingRequestScreenModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that toggles the countdown for id.
 */
public final class DispatchAction implements Function0 {

    public final int caseId;
    public final SpeakingRequestScreenModel dispatcher;
    public final long id;

    public DispatchAction(SpeakingRequestScreenModel dispatcher, long id, int caseId) {
        this.caseId = caseId;
        this.dispatcher = dispatcher;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Both branches call toggleCountdown(id), so caseId has no effect on behaviour.
        switch (caseId) {
            case 0:
                dispatcher.toggleCountdown(id);
                return Unit.INSTANCE;
            default:
                dispatcher.toggleCountdown(id);
                return Unit.INSTANCE;
        }
    }
}

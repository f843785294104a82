package queue.ui;

import app.floor.SpeakingRequestScreenModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that toggles the countdown for durationMillis.
 */
public final class DispatchAction implements Function0 {

    public final int caseId;
    public final SpeakingRequestScreenModel screenModel;
    public final long durationMillis;

    public DispatchAction(SpeakingRequestScreenModel screenModel, long durationMillis, int caseId) {
        this.caseId = caseId;
        this.screenModel = screenModel;
        this.durationMillis = durationMillis;
    }

    @Override
    public Object invoke() {
        // Both branches call toggleCountdown(durationMillis), so caseId has no effect on behaviour.
        switch (caseId) {
            case 0:
                screenModel.toggleCountdown(durationMillis);
                return Unit.INSTANCE;
            default:
                screenModel.toggleCountdown(durationMillis);
                return Unit.INSTANCE;
        }
    }
}

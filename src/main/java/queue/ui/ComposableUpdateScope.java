/*
 * Restarts one of five queue composables with the speaking request and the two screen models it
 * captured. Each instance stores those arguments, the original flags and a caseId that picks the
 * composable. invoke receives a Composer and an Integer, the shape Compose uses for restart
 * blocks. It then calls the chosen function again with the stored values and the flags marked as
 * forced.
 */
package queue.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.floor.SpeakingRequestScreenModel;
import app.session.SessionScreenModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import melmenia.dto.SpeakingRequestDto;

/**
 * One class serves all five targets because each takes the same request, screen model, session
 * model, Composer and flags.
 */
public final class ComposableUpdateScope implements Function2 {

    public final int caseId;
    public final SpeakingRequestDto speakingRequest;
    public final SpeakingRequestScreenModel screenModel;
    public final SessionScreenModel sessionScreenModel;
    /**
     * The $changed bits the composable received when it first ran; every restart reuses them.
     */
    public final int changedFlags;

    public ComposableUpdateScope(SpeakingRequestDto speakingRequest,
                                 SpeakingRequestScreenModel screenModel,
                                 SessionScreenModel sessionScreenModel,
                                 int changedFlags,
                                 int caseId) {
        this.caseId = caseId;
        this.speakingRequest = speakingRequest;
        this.screenModel = screenModel;
        this.sessionScreenModel = sessionScreenModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The Integer argument is unboxed and discarded, but the cast still throws
        // ClassCastException if it is not an Integer.
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        // caseId 0 to 3 pick the small-phone speaking window, the small-screen timer, the queue
        // item and the timer. Every other value, negatives included, falls to
        // CurrentlySpeakingWindow.
        switch (caseId) {
            case 0:
                // OR-ing 0x1 sets the lowest bit, which the Compose runtime reads as a forced
                // recomposition, so the restarted function does not skip before updateChangedFlags
                // processes the bits; for example, stored flags of 6 become 7.
                QueueComposables.CurrentlySpeakingWindowSmallPhone(
                        speakingRequest,
                        screenModel,
                        sessionScreenModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            case 1:
                QueueComposables.SpeakingTimerSmallScreen(
                        speakingRequest,
                        screenModel,
                        sessionScreenModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            case 2:
                QueueComposables.SpeakingRequestItem(
                        speakingRequest,
                        screenModel,
                        sessionScreenModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            case 3:
                QueueComposables.SpeakingTimer(
                        speakingRequest,
                        screenModel,
                        sessionScreenModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            default:
                QueueComposables.CurrentlySpeakingWindow(
                        speakingRequest,
                        screenModel,
                        sessionScreenModel,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
        }
    }
}

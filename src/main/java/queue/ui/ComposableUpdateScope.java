package queue.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.floor.SpeakingRequestScreenModel;
import app.session.SessionScreenModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import melmenia.dto.SpeakingRequestDto;

/**
 * Restart block that calls one QueueComposables function again with the same three captured
 * arguments. caseId 0 is CurrentlySpeakingWindowSmallPhone, 1 SpeakingTimerSmallScreen, 2
 * SpeakingRequestItem, 3 SpeakingTimer, and any other value CurrentlySpeakingWindow.
 */
public final class ComposableUpdateScope implements Function2 {

    public final int caseId;
    public final SpeakingRequestDto screenArg;
    public final SpeakingRequestScreenModel dataArg;
    public final SessionScreenModel stateArg;
    public final int changedFlags;

    public ComposableUpdateScope(SpeakingRequestDto screenArg,
                                 SpeakingRequestScreenModel dataArg,
                                 SessionScreenModel stateArg,
                                 int changedFlags,
                                 int caseId) {
        this.caseId = caseId;
        this.screenArg = screenArg;
        this.dataArg = dataArg;
        this.stateArg = stateArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        // The incoming changed value is unboxed but ignored, and the captured changedFlags are
        // used instead. A null or non-Integer second argument throws.
        switch (caseId) {
            case 0:
                // Bit 0 is set before updateChangedFlags, which marks the restarted call as
                // forced. For example, captured flags 0x6 become 0x7 before the update.
                QueueComposables.CurrentlySpeakingWindowSmallPhone(
                        screenArg,
                        dataArg,
                        stateArg,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            case 1:
                QueueComposables.SpeakingTimerSmallScreen(
                        screenArg,
                        dataArg,
                        stateArg,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            case 2:
                QueueComposables.SpeakingRequestItem(
                        screenArg,
                        dataArg,
                        stateArg,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            case 3:
                QueueComposables.SpeakingTimer(
                        screenArg,
                        dataArg,
                        stateArg,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            default:
                QueueComposables.CurrentlySpeakingWindow(
                        screenArg,
                        dataArg,
                        stateArg,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
        }
    }
}

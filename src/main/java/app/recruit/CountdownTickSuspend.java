/*
 * Runs one step of the recruit countdown as a two-argument suspend lambda. invoke builds a fresh
 * instance bound to the same model through create and runs its body at once. The body changes
 * state only while model.timer is set and isRecruiting is true, and otherwise returns Unit
 * untouched.
 */
package app.recruit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body of one countdown tick on the recruit screen: while the countdown runs it
// updates the remaining time and schedules the next tick, and on expiry it resets the state.
public final class CountdownTickSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecruitScreenModel model;

    public CountdownTickSuspend(RecruitScreenModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CountdownTickSuspend(model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountdownTickSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any model state is read.
        ResultKt.throwOnFailure(result);
        if (model.timer != null && (Boolean) model.isRecruiting.getValue()) {
            int remaining = model.remainingSeconds();
            // Zero or below ends recruiting. For example, remainingSeconds() returning 0 clears
            // the flag and the QR data, resets the shown value to 30 and drops the timer.
            if (remaining > 0) {
                model.updateRemainingSeconds(remaining);
                model.scheduleNextTick();
            } else {
                model.isRecruiting.setValue(Boolean.FALSE);
                model.qrCodeData.setValue("");
                model.updateRemainingSeconds(30);
                // With timer null and isRecruiting false, any later tick fails the guard above and
                // does nothing.
                model.timer = null;
            }
        }
        return Unit.INSTANCE;
    }
}

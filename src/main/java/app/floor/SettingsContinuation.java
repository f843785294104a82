/*
 * Holds the resume point of a suspended showUndoSnackbar call on a SpeakingRequestScreenModel.
 * When resumed, it records the result and hands itself back to that same method.
 */
package app.floor;

import app.session.SessionScreenModel;
import melmenia.dto.SpeakingRequestDto;

// Coroutine continuation for SpeakingRequestScreenModel.showUndoSnackbar
public final class SettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Fixed at construction. This is the object whose showUndoSnackbar is re-entered on every
     * resume.
     */
    public final SpeakingRequestScreenModel owner;

    public SpeakingRequestScreenModel screenModel;
    public SpeakingRequestDto speakingRequest;
    public SessionScreenModel session;
    public int continuationLabel;
    public Object result;

    public SettingsContinuation(SpeakingRequestScreenModel owner, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the low bits of the label keep
        // their value.
        continuationLabel |= Integer.MIN_VALUE;
        return owner.showUndoSnackbar(null, null, null, null, this);
    }
}

/*
 * Call of kind 4 that, when executed, removes the entry stored under the null key in
 * strings.listeners and completes the pending result with Boolean.FALSE. It never asks for feature
 * resolution, declares no required features and registers no listener; errors reach the completer
 * as StatusException or as the raw RuntimeException.
 */
package app.call;

import app.compose.runtime.ModifierHolder;

import android.os.DeadObjectException;
import android.os.RemoteException;

import async.ResultCompleter;

import com.google.android.gms.common.api.Status;

import features.RequiredFeature;

import remoteapi.StatusException;

public final class ResultCompletionCall extends ButtonIconContent {

    public final ResultCompleter completer;

    public ResultCompletionCall(ListenerHandle listenerHolder, ResultCompleter completer) {
        super(4);
        this.completer = completer;
    }

    @Override
    public final boolean shouldResolveFeatures(QueueStrings strings) {
        VoteScreenContent holder = (VoteScreenContent) strings.listeners.get(null);
        return false;
    }

    @Override
    public final RequiredFeature[] getRequiredFeatures(QueueStrings strings) {
        VoteScreenContent holder =
                (VoteScreenContent) strings.listeners.get(null);
        return null;
    }

    @Override
    public final void onFailure(Status status) {
        this.completer.setException(new StatusException(status));
    }

    @Override
    public final void onException(RuntimeException exception) {
        this.completer.setException(exception);
    }

    @Override
    public final void executeRemote(QueueStrings strings) throws DeadObjectException {
        try {
            // lets the compiler accept the remote exception handlers below
            if (false) {
                throw (DeadObjectException) null;
            }
            removeAndComplete(strings);
        } catch (DeadObjectException deadObjectException) {
            // Unlike the other handlers, a DeadObjectException is first reported to the completer
            // as a failure Status and then rethrown to the caller.
            onFailure(statusFromException(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            onFailure(statusFromException(remoteException));
        } catch (RuntimeException runtimeException) {
            this.completer.setException(runtimeException);
        }
    }

    /**
     * Nothing is recorded in the notifier, so its payload map is left untouched.
     */
    @Override
    public final void registerListener(ModifierHolder notifier, boolean success) {
    }

    public final void removeAndComplete(QueueStrings strings) {
        VoteScreenContent holder =
                (VoteScreenContent) strings.listeners.remove(null);
        // The pending result is set to FALSE whether or not an entry was present under the null
        // key.
        this.completer.pending.setResult(Boolean.FALSE);
    }
}

/*
 * Remote write call that passes the client and a ResultCompleter to the service held in its
 * options' target, then reports the outcome through that completer. Failures become exceptions on
 * the completer: a Status with N set becomes ResolvableStatusException, other statuses become
 * StatusException, and runtime errors pass through unchanged. registerListener records the
 * completer in the notifier's map and queues a callback on the completer's pending result.
 */
package app.call;

import app.compose.runtime.ModifierHolder;

import android.os.DeadObjectException;
import android.os.RemoteException;

import async.DefaultExecutors;
import async.ListenerEntry;
import async.PendingResult;
import async.ResultCompleter;

import com.google.android.gms.common.api.Status;

import features.RequiredFeature;

import java.util.Map;

import mapping.StatusMapper;

import remoteapi.ResolvableStatusException;
import remoteapi.StatusException;

public final class FeatureWriteCall extends ButtonIconContent {

    public final ResultCompleter completer;
    public final NavigationIcons options;
    public final StatusMapper listenerHolder;

    public FeatureWriteCall(int kind,
                            NavigationIcons options,
                            ResultCompleter completer,
                            StatusMapper listenerHolder) {
        super(kind);
        this.completer = completer;
        this.options = options;
        this.listenerHolder = listenerHolder;
        // Kind 2 cannot be combined with autoResolve; such a call fails at construction rather
        // than later.
        if (kind == 2 && options.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldResolveFeatures(QueueStrings strings) {
        return this.options.autoResolve;
    }

    @Override
    public final RequiredFeature[] getRequiredFeatures(QueueStrings strings) {
        return this.options.features;
    }

    @Override
    public final void onFailure(Status status) {
        // getClass() throws NullPointerException when listenerHolder is null, before any exception
        // is set on the completer.
        this.listenerHolder.getClass();
        this.completer.setException(status.N != null
                ? new ResolvableStatusException(status)
                : new StatusException(status));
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
            CastVoteDtoCompanion service =
                    (CastVoteDtoCompanion) ((NavigationIcons) this.options.target).target;
            service.execute(strings.client, this.completer);
        } catch (DeadObjectException deadObjectException) {
            // DeadObjectException is rethrown without touching the completer, so the caller sees
            // the dead connection; other RemoteExceptions are converted to a Status and routed
            // through onFailure.
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            onFailure(statusFromException(remoteException));
        } catch (RuntimeException runtimeException) {
            this.completer.setException(runtimeException);
        }
    }

    @Override
    public final void registerListener(ModifierHolder notifier, boolean success) {
        ((Map) notifier.payload).put(this.completer, success);

        ModifierHolder cb = new ModifierHolder(18, notifier, this.completer);
        PendingResult client = this.completer.pending;
        client.getClass();
        ListenerEntry task =
                new ListenerEntry(DefaultExecutors.defaultExecutor, cb);
        // flush follows the enqueue, so the queue is processed with the new entry already in it.
        client.listenerQueue.enqueue(task);
        client.flush();
    }
}

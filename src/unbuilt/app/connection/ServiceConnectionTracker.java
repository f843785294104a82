/*
 * Wraps bindService and unbindService on a Context for connections of type A_2. Before binding,
 * bind looks up the package of an explicit target component and refuses, with a logged warning,
 * when that package carries FLAG_STOPPED. unbind swallows the exceptions that unbinding can throw.
 * bind and unbind share no state beyond the connection object the caller passes to both.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import camera.settings.A_2;
import k1.b_2;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

/**
 * Binds and unbinds services, refusing to bind to a service in a stopped package.
 */
public final class ServiceConnectionTracker {

    public static final Object LOCK = new Object();
    /**
     * volatile makes a write from one thread visible to reads on other threads.
     */
    public static volatile ServiceConnectionTracker instance;

    public final void unbind(
            Context context, A_2 trackedServiceConnection) {
        // The three exception types are dropped, so unbinding a connection that is not bound
        // returns quietly.
        try {
            context.unbindService(trackedServiceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    public final boolean bind(
            Context context,
            String str,
            Intent intent,
            A_2 trackedServiceConnection,
            Executor executor) {
        boolean isRisky = false;
        ComponentName componentName = intent.getComponent();
        // Only an intent with an explicit component is checked; an intent without one goes
        // straight to bindService.
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            try {
                // The package manager is reached through b_2.a(context).a, and flags 0 asks
                // getApplicationInfo for no extra data.
                if ((b_2.a(context)
                                        .a
                                        .getPackageManager()
                                        .getApplicationInfo(packageName, 0)
                                        .flags
                                & ApplicationInfo.FLAG_STOPPED)
                        != 0) {
                    isRisky = true;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // ignore
            }
            // An uninstalled package throws NameNotFoundException, which leaves isRisky false, so
            // binding still goes ahead.
            if (isRisky) {
                Log.w(
                        "ConnectionTracker",
                        "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        // A non-null executor selects the overload that delivers callbacks on that executor;
        // otherwise the three-argument form is used. Both pass the same flag value and return
        // whether binding started.
        return executor != null
                ? context.bindService(intent, 4225, executor, trackedServiceConnection)
                : context.bindService(intent, trackedServiceConnection, 4225);
    }
}

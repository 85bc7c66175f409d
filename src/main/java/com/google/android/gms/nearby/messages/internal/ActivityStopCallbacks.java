/*
 * Watches the application's activity lifecycle on behalf of one activity and one MessagesClient.
 * When that activity stops, it reports lifecycle event 1 to the client and drops any
 * RemoteException; when the activity is destroyed, it unregisters itself. The other callbacks do
 * nothing.
 */
package com.google.android.gms.nearby.messages.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

@TargetApi(14)
final class ActivityStopCallbacks implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final MessagesClient client;

    ActivityStopCallbacks(Activity activity, MessagesClient client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Lifecycle callbacks fire for every activity in the application, so a reference
        // comparison keeps only the activity this instance was built for.
        if (activity == this.activity) {
            try {
                this.client.reportLifecycleEvent(1);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            // Unregistering on destroy keeps the application from holding this listener, and the
            // activity it references, after the activity is gone.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}

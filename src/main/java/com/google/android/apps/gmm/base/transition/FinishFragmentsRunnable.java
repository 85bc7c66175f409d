/*
 * Finishes the activity when three conditions hold: it is not already finishing, stateProvider.a()
 * is non-null, and none of the k_2 entries returned by activity.a.a.c.f() is in the FragmentHost
 * registry.
 */
package com.google.android.apps.gmm.base.transition;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class FinishFragmentsRunnable implements Runnable {
    private final BaseActivity activity;

    FinishFragmentsRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.finishing && this.activity.stateProvider.a() != null) {
            // The activity is finished only when no fragment is held by the registry.
            for (k_2 fragment : this.activity.a.a.c.f()) {
                FragmentHost fragmentHost = this.activity.fragmentHost;
                // The UI-thread check runs on every iteration, before each registry lookup. With
                // an empty list the loop body never runs and the activity is finished.
                ThreadType.UI_THREAD.verifyOnThread(true);
                if (fragmentHost.fragmentRegistry.contains(fragment)) {
                    return;
                }
            }
            this.activity.finish();
        }
    }
}

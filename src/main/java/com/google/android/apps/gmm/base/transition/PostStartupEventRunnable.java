/*
 * Posts an ActivityReadyEvent on the activity's event bus at most once per activity, using the
 * activity's eventSent flag as the guard.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.base.events.ActivityReadyEvent;

final class PostStartupEventRunnable implements Runnable {
    private final BaseActivity activity;

    PostStartupEventRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.eventSent) {
            // The flag is set before posting, so if delivery causes this runnable to run again, no
            // second event is posted.
            this.activity.eventSent = true;
            this.activity.eventBusProvider.a().post(new ActivityReadyEvent());
        }
    }
}

/*
 * Posts the activity's intent handler's processIntent to the task runner, but only when
 * ExternalIntentHandler does not treat the activity's current intent as external. For an external
 * intent it does nothing.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.intent.ExternalIntentHandler;

final class ExternalIntentRunnable implements Runnable {
    private final BaseActivity activity;

    ExternalIntentRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        if (!ExternalIntentHandler.isExternalIntent(this.activity.getIntent())) {
            // The method reference captures the current intentHandler at post time; a null handler
            // would throw NullPointerException here rather than later.
            this.activity.taskRunnerProvider.a().post(this.activity.intentHandler::processIntent);
        }
    }
}

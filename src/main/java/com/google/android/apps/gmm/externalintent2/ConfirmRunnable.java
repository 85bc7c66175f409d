/*
 * Posted by ExternalIntentTask.handle() so that the page is shown only once the activity is idle.
 */
package com.google.android.apps.gmm.externalintent2;

final class ConfirmRunnable implements Runnable {
    private final ExternalIntentTask task;

    ConfirmRunnable(ExternalIntentTask externalIntentTask) {
        this.task = externalIntentTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.showFragment();
    }
}

/*
 * Resumes an alert once requested speech is ready: under the environment lock it clears a pending
 * retry and restarts playback, and does nothing when none is pending.
 */
package com.google.android.apps.gmm.navigation.service.alert;

final class AlertResumeRunnable implements Runnable {
    private final AlertController2 owner;

    AlertResumeRunnable(AlertController2 player) {
        this.owner = player;
    }

    @Override
    public void run() {
        synchronized (owner.environment) {
            if (owner.retryTask != null) {
                owner.retryTask = null;
                owner.startPlayback();
            }
        }
    }
}

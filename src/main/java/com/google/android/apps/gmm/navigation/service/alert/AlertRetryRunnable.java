/*
 * Retries playback once: a pending retry is cleared first, so a second run does nothing, then
 * startPlayback runs under the reentrant environment lock.
 */
package com.google.android.apps.gmm.navigation.service.alert;

final class AlertRetryRunnable implements Runnable {
    private final AlertController2 owner;

    AlertRetryRunnable(AlertController2 player) {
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

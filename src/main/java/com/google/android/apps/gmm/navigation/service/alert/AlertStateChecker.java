/*
 * Runs on the UI thread after a player is built. It asks for audio focus, logs the player's state,
 * then attaches the playback callback that reports the outcome.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class AlertStateChecker implements Runnable {
    private final AlertController2 owner;

    AlertStateChecker(AlertController2 player) {
        this.owner = player;
    }

    @Override
    public void run() {
        synchronized (owner.environment) {
            if (owner.player != null && owner.player.getState() != 4) {
                // Focus is not requested for state 4; result 2 reports never-played, and result 3
                // returns without attaching any listener.
                int focusResult = owner.audioState.requestFocus(owner.category);
                if (focusResult == 2) {
                    owner.taskRunner.execute(new AlertStartRunnable(owner), ThreadType.UI_THREAD);
                    return;
                } else if (focusResult == 3) {
                    return;
                }
            }
            if (owner.player != null && owner.player.getState() == 1) {
                owner.environment.navigationLogger.logStart();
            }
            if (owner.player != null && owner.player.getState() == 2) {
                owner.environment.navigationLogger.logStop();
            }
            if (owner.player != null) {
                // Attaching the listener starts the callbacks; a NullAlertSound fires start and
                // finish inside this call.
                owner.player.addListener(owner.playbackListener);
                owner.environment.navigationLogger.logPlayback();
            }
        }
    }
}

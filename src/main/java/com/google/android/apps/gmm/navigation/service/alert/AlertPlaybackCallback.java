/*
 * Turns a player's start and finish into callbacks for its AlertController2, and both must run on
 * the UI thread. Start reports the player's duration and sets the category's alert type on the
 * audio state. Finish holds the environment lock while it advances the alert queue and reports why
 * the alert ended.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertEndReason;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class AlertPlaybackCallback implements AlertPlaybackListener {
    private final AlertController2 owner;

    AlertPlaybackCallback(AlertController2 player) {
        this.owner = player;
    }

    @Override
    public void onPlaybackStarted(Alert player) {
        ThreadType.UI_THREAD.assertOnThread(true);
        if (owner.callback != null) {
            owner.callback.onElapsedTime(player.getDuration());
        }
        owner.audioState.setAlertType(owner.category.settings.alertType);
    }

    @Override
    public void onPlaybackFinished(Alert player) {
        ThreadType.UI_THREAD.assertOnThread(true);
        synchronized (owner.environment) {
            owner.environment.advanceAlert();
            if (owner.callback != null) {
                if (!owner.cancelled) {
                    int alertState = player.getState();
                    // State 0 is rejected; state 4 gives FINISHED_NON_AUDIO and every other state
                    // FINISHED_AUDIO, e.g. state 2 gives 2 - 1 = 1, the default branch.
                    if (alertState == 0) {
                        throw new NullPointerException();
                    }
                    switch (alertState - 1) {
                        case 3:
                            owner.callback.onAlertEnded(AlertEndReason.FINISHED_NON_AUDIO);
                            break;
                        default:
                            owner.callback.onAlertEnded(AlertEndReason.FINISHED_AUDIO);
                            break;
                    }
                } else {
                    owner.callback.onAlertEnded(AlertEndReason.CANCELLED);
                }
            }
        }
    }
}

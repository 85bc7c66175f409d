/*
 * Forwards mute-level changes from the mute view to the alert mute controller, passing on only the
 * new level.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteLevelChangedListener;

final class AlertActionAdapter implements MuteLevelChangedListener {

    private final AlertMuteController alertController;

    AlertActionAdapter(AlertMuteController alertController) {
        this.alertController = alertController;
    }

    @Override
    public void onMuteLevelChanged(AlertMuteLevel level, String soundId) {
        // The soundId argument is dropped; only the level reaches the controller.
        alertController.setMuteLevel(level);
    }
}

/*
 * Forwards a mute-level change first to the callback inside TriStateMuteAlerts, then stores the
 * new level on the icon view and refreshes the view's description with the same text.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;

final class TriStateMuteAlertBinder implements TriStateMuteAlertCallback {
    private final TriStateMuteAlerts alerts;
    private final TriStateMuteIconView view;

    TriStateMuteAlertBinder(TriStateMuteIconView view2, TriStateMuteAlerts alerts2) {
        this.view = view2;
        this.alerts = alerts2;
    }

    @Override
    public final void onAlertChanged(AlertMuteLevel alertMuteLevel, String str) {
        // The alerts instance must come from the three-argument constructor, because its callback
        // is dereferenced here.
        this.alerts.callback.onAlertChanged(alertMuteLevel, str);
        this.view.alert = alertMuteLevel;
        this.view.updateDescription(str);
    }
}

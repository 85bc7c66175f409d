/*
 * Passes a child icon's level change on to a MuteView. It first forwards the level and description
 * to the caller's listener from MuteViewProperties, then stores both on the view, relayouts it and
 * restarts its selection animation.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;

final class MuteViewLevelChangedListener implements MuteLevelChangedListener {
    private final MuteViewProperties properties;
    private final MuteView view;

    MuteViewLevelChangedListener(MuteView muteView, MuteViewProperties muteViewProperties) {
        this.view = muteView;
        this.properties = muteViewProperties;
    }

    @Override
    public final void onMuteLevelChanged(AlertMuteLevel alertMuteLevel, String str) {
        this.properties.levelChangedListener.onMuteLevelChanged(alertMuteLevel, str);
        this.view.muteLevel = alertMuteLevel;
        this.view.invalidate();
        MuteView muteView = this.view;
        muteView.selectedDescription = str;
        muteView.updateLayout();
        muteView = this.view;
        // Unlike the binder's update, this restarts the animation for every level, UNMUTED
        // included.
        muteView.animator.cancel();
        muteView.animator.start();
    }
}

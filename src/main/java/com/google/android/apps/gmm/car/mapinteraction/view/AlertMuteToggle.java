/*
 * Backs the alert mute control: getMuted reads the mute level live from the alert controller, and
 * toggleMute switches it. alertMode remembers the level that was in effect before the most recent
 * toggle, so repeated toggles swap between two levels. Focus changes flow through an
 * AlertMuteFocusListener into focused and the optional callback.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import android.view.View;

import com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class AlertMuteToggle implements AlertMuteModel {
    private final AlertMuteController alertManager;
    @f.a.a_2
    public AlertMuteLevel alertMode;
    @f.a.a_2
    public AlertMuteCallback callback;
    private final boolean enabled;
    public boolean focused;
    private final View.OnFocusChangeListener focusListener;
    public boolean selected;

    public AlertMuteToggle(AlertMuteController alertManager, boolean enabled) {
        this.focusListener = new AlertMuteFocusListener(this);
        this.alertManager = alertManager;
        this.enabled = enabled;
        // The selected flag starts out equal to enabled, so a disabled toggle starts unselected.
        this.selected = enabled;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel
    public final DefaultInstanceHolder toggleMute() {
        // Switches back to the previously stored level, or flips the current one when none is stored.
        AlertMuteLevel newLevel = this.alertMode == null ? AlertMuteLevel.MUTED.equals(this.alertManager.getMuteLevel()) ? AlertMuteLevel.UNMUTED : AlertMuteLevel.MUTED : this.alertMode;
        // The current level must be saved before setMuteLevel overwrites it. Example: starting
        // UNMUTED with alertMode null gives newLevel MUTED and stores UNMUTED; the next call
        // restores UNMUTED and stores MUTED.
        this.alertMode = this.alertManager.getMuteLevel();
        this.alertManager.setMuteLevel(newLevel);
        // CurvularViews.unbind(this) follows the level change, as the other models in this package
        // do after a state change.
        CurvularViews.unbind(this);
        return null;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel
    public final Boolean getEnabled() {
        return Boolean.valueOf(this.enabled);
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel
    public final Boolean getMuted() {
        // Computed on every call from the controller's current level, not from alertMode.
        return Boolean.valueOf(AlertMuteLevel.MUTED.equals(this.alertManager.getMuteLevel()));
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel
    public final Boolean getSelected() {
        return Boolean.valueOf(this.selected);
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel
    public final View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }
}

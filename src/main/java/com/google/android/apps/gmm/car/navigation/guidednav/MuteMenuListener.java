/*
 * Translates each mute menu choice into an alert mute level on the controller's alert manager:
 * mute sets MUTED, alerts-only sets MINIMAL and unmute sets UNMUTED. No state is kept here, so the
 * last call wins.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.navigation.guidednav.mutemenu.MuteMenuActions;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;

/**
 * Simple listener for mute menu actions.
 */
final class MuteMenuListener implements MuteMenuActions {

  private final CarGuidedNavController navigator;

  MuteMenuListener(CarGuidedNavController navigator) {
    this.navigator = navigator;
  }

  @Override
  public final void mute() {
    navigator.alertManager.setMuteLevel(AlertMuteLevel.MUTED);
  }

  @Override
  public final void alertsOnly() {
    navigator.alertManager.setMuteLevel(AlertMuteLevel.MINIMAL);
  }

  @Override
  public final void unmute() {
    navigator.alertManager.setMuteLevel(AlertMuteLevel.UNMUTED);
  }
}

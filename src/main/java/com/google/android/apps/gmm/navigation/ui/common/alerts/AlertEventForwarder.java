/*
 * Relays mute-level changes from the tri-state mute control to the alert controller: each
 * onAlertChanged call writes the new level into the presenter's AlertMuteController, the same
 * controller the presenter reads when it rebuilds its snapshot.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteAlertCallback;

/**
 * Alert event forwarder from the tri-state UI to the controller.
 */
final class AlertEventForwarder implements TriStateMuteAlertCallback {

  /**
   * Only alertManager is read from the presenter, and the presenter assigns that field before it
   * creates this forwarder in its constructor.
   */
  private final NavigationAlertPresenter alertPresenter;

  AlertEventForwarder(NavigationAlertPresenter alertPresenter) {
    this.alertPresenter = alertPresenter;
  }

  @Override
  public final void onAlertChanged(AlertMuteLevel newValue, String alertId) {
    alertPresenter.alertManager.setMuteLevel(newValue);
  }
}

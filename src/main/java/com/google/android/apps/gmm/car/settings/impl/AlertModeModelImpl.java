/*
 * Bridges the alert-mode view model to an AlertMuteController. Selection is read live from the
 * controller on every isSelected call rather than cached. select writes the new level to the
 * controller first, then passes this model to ed.a and returns dk.a.
 */
package com.google.android.apps.gmm.car.settings.impl;

import com.google.android.apps.gmm.car.settings.viewmodel.AlertModeModel;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;

/**
 * View model for setting the active alert mute mode.
 */
public final class AlertModeModelImpl implements AlertModeModel {

  private final AlertMuteController service;

  public AlertModeModelImpl(AlertMuteController service) {
    this.service = service;
  }

  @Override
  public Boolean isSelected(AlertMuteLevel alertMute) {
    return this.service.getMuteLevel() == alertMute;
  }

  @Override
  public dk select(AlertMuteLevel alertMute) {
    this.service.setMuteLevel(alertMute);
    ed.a(this);
    return dk.a;
  }
}

/*
 * Wraps a Runnable as a settings button: a click runs the action synchronously and returns dk.a.
 * The title resource is fixed to the mute-settings string whatever int the constructor receives.
 */
package com.google.android.apps.gmm.car.settings.impl;

import com.google.android.apps.gmm.car.settings.viewmodel.ButtonModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

/**
 * View model for a settings button.
 */
public final class SettingsButtonModel implements ButtonModel {

  private final Runnable action;

  private final int titleRes;

  public SettingsButtonModel(int ignored, Runnable action) {
    this.titleRes = R.string.MENU_MUTE_SETTINGS;
    this.action = action;
  }

  @Override
  public Integer getTitleRes() {
    return titleRes;
  }

  @Override
  public dk onClick() {
    action.run();
    return dk.a;
  }
}

/*
 * Holds the settings button model and binder, and shows the button only when both car mode and the
 * local enabled flag are true. Construction requires car mode to be on and a non-null binder, and
 * throws otherwise. updateVisibility writes the combined flag into the model only when it differs
 * from the stored value, and only then calls ed.a with the model.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks;
import com.google.android.apps.gmm.car.settings.impl.FocusableSettingModel;
import com.google.android.apps.gmm.car.settings.viewmodel.FocusableButtonModel;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import java.util.concurrent.Future;

/**
 * Holds the settings button model and its view binding.
 */
public final class SettingsController {

  public final dh binder;
  @RuntimeMarker
  public dg<FocusableButtonModel> settingsBinding;
  public final FocusableSettingModel settingsModel;
  public boolean enabled = true;

  public SettingsController(dh binder2, CarBaseController carBaseController,
      Future<CarNavigationCallbacks> carNavigation) {
    // Fails before any field is set when car mode is off.
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    }
    if (binder2 == null) {
      throw new NullPointerException();
    }
    this.binder = binder2;
    this.settingsModel = new FocusableSettingModel(carBaseController, carNavigation);
  }

  public void updateVisibility(boolean carModeEnabled) {
    // Example: with enabled false, updateVisibility(true) stores false, so clearing enabled takes
    // effect at the next call.
    boolean carModeEnabled2 = carModeEnabled && enabled;
    FocusableSettingModel settingsModel2 = settingsModel;
    // An unchanged value skips both the write and the ed.a call, so repeated calls with the same
    // input do nothing.
    if (settingsModel2.carModeEnabled != carModeEnabled2) {
      settingsModel2.carModeEnabled = carModeEnabled2;
      ed.a(settingsModel2);
    }
  }
}

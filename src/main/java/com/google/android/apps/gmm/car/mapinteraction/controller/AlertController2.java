/*
 * Builds the alert mute toggle model from the mute controller and the car API's tablet flag, and
 * keeps the given view binder beside it; alertBinding is not assigned here.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.mapinteraction.view.AlertMuteToggle;
import com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

/**
 * Holds the alert mute model and its view binding.
 */
public final class AlertController2 {

  public final dh binder;
  @RuntimeMarker
  public dg<AlertMuteModel> alertBinding;
  public final AlertMuteToggle alertModel;

  public AlertController2(
      CarApi carApi,
      dh binder2,
      AlertMuteController locationToggle) {
    // The tablet flag is read once at construction and handed to the model as a plain boolean.
    this.alertModel =
        new AlertMuteToggle(locationToggle, carApi.isTablet());
    this.binder = binder2;
  }
}

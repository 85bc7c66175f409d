/*
 * Visibility model that createScreen() binds to the crosshair view. It reports the car API's
 * availability afresh on each getVisible() call.
 */
package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.mapinteraction.model.VisibilityModel;

final class IsActiveSupplier implements VisibilityModel {
  private final MapInteractionController controller;

  IsActiveSupplier(MapInteractionController controller) {
    this.controller = controller;
  }

  @Override
  public Boolean getVisible() {
    return controller.carApi.isAvailable();
  }
}

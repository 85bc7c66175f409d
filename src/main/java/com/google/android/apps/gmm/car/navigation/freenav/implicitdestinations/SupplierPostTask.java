/*
 * Runnable that gives the stored supplier to the controller's navigation handler;
 * LocationUpdateListener, one such StateListener, reads the card list from it right away.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations;

import com.google.common.a.cu;

final class SupplierPostTask implements Runnable {
  private final ImplicitDestinationsController controller;
  private final cu callback;

  SupplierPostTask(ImplicitDestinationsController controller, cu callback) {
    this.controller = controller;
    this.callback = callback;
  }

  @Override
  public void run() {
    ImplicitDestinationsController controller = this.controller;
    cu callback = this.callback;
    controller.navigationHandler.setSupplier(callback);
  }
}

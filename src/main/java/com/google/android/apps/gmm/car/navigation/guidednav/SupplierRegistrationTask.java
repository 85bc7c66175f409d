/*
 * Task that registers the stored supplier with the controller's navigation status handler; attach
 * gives it to PromptPresenter together with MuteStateSupplier.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.common.a.cu;

final class SupplierRegistrationTask implements Runnable {
  private final CarGuidedNavController controller;
  private final cu supplier;

  SupplierRegistrationTask(CarGuidedNavController controller, cu supplier) {
    this.controller = controller;
    this.supplier = supplier;
  }

  @Override
  public void run() {
    this.controller.navigationStatusHandler.setSupplier(this.supplier);
  }
}

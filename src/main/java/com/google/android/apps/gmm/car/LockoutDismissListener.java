package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.controllers.CarController;
import com.google.android.apps.gmm.car.lockout.api.DismissListener;

/**
 * Forwards a lockout dismissal to the host controller, first to its map controller and then to the
 * current controller when one is set.
 */
final class LockoutDismissListener implements DismissListener {
  private final CarMainController host;

  @Override
  public final void onDismiss() {
    CarMainController hostController = host;
    hostController.mapController.get().onLockoutDismissed();
    CarController currentController = hostController.currentController;
    if (currentController != null) {
      currentController.onLockoutDismissed();
    }
  }

  LockoutDismissListener(CarMainController host) {
    this.host = host;
  }
}

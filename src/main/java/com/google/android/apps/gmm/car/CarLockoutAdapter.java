/*
 * Forwards the lockout's unlock event to the shared controller, which reruns its launch intent
 * handling.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.lockout.LockoutCallback;

final class CarLockoutAdapter implements LockoutCallback {

  private final CarMainController carService;

  CarLockoutAdapter(CarMainController carService) {
    this.carService = carService;
  }

  @Override
  public final void onUnlocked() {
    this.carService.handleLaunchIntent();
  }
}

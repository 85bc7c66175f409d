package com.google.android.apps.gmm.car;

/**
 * On the first start, the host runs its intent handling again.
 */
final class CarLifecycleListener implements CarListener {

  private final CarMainController carService;

  CarLifecycleListener(CarMainController carService) {
    this.carService = carService;
  }

  @Override
  public final void onFirstStart() {
    this.carService.handleLaunchIntent();
  }
}

/*
 * Makes the controller's shared pendingNotifications collection act as a CarEventSource. Observers
 * are added to and removed from that collection directly. isActive reports the inverse of the
 * controller's projectionActive flag.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.base.api.CarEventObserver;
import com.google.android.apps.gmm.car.base.api.CarEventSource;

final class CarCallbackRegistrar implements CarEventSource {

  private final CarMainController carService;

  CarCallbackRegistrar(CarMainController carService) {
    this.carService = carService;
  }

  @Override
  public final void addObserver(CarEventObserver observer) {
    this.carService.pendingNotifications.add(observer);
  }

  @Override
  public final void removeObserver(CarEventObserver observer) {
    this.carService.pendingNotifications.remove(observer);
  }

  @Override
  public final boolean isActive() {
    return !this.carService.projectionActive;
  }
}

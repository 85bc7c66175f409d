/*
 * Carries the CarSearchManager to the location listener registered for it.
 */
package com.google.android.apps.gmm.car.search;

final class CarSearchOwner {

  public final CarSearchManager manager;

  CarSearchOwner(CarSearchManager manager) {
    this.manager = manager;
  }
}

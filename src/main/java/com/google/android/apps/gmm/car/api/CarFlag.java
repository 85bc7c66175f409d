/*
 * Immutable holder for a single enabled-or-disabled boolean value.
 */
package com.google.android.apps.gmm.car.api;

public final class CarFlag {

  public final boolean enabled;

  public CarFlag(boolean enabled) {
    this.enabled = enabled;
  }
}

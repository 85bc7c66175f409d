package com.google.android.apps.gmm.car.lockout;

/** Lets us refer to the LockoutController as an Object and unwrap it when needed. */
final class ControllerRef {
  /**
   * Used both as the event bus handler key and as the listener's payload.
   */
  public final LockoutController controller;

  ControllerRef(LockoutController controller) {
    this.controller = controller;
  }
}

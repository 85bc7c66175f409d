/*
 * Raises the car UI settings depth, spins on the calling thread until the controller reports
 * STATE_ACTIVE, then calls release, so the raised depth spans the whole wait.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

/** Runnable that busy-waits until the stack reaches the active state. */
final class StateWaiter implements Runnable {

  private final CarGuidedNavController navigator;

  StateWaiter(CarGuidedNavController navigator) {
    this.navigator = navigator;
  }

  @Override
  public final void run() {
    navigator.carUiSettings.depth++;
    do {} while (navigator.getStackState() != StackStates.STATE_ACTIVE);
    navigator.carUiSettings.release();
  }
}

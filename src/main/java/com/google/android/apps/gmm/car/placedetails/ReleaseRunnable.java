package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

/**
 * Drains the car UI view stack while its callbacks are held back.
 */
final class ReleaseRunnable implements Runnable {

  /** The car UI view stack to drain. */
  private final ViewStackDrainer layoutHolder;

  /**
   * Creates an object that acts as a runnable for draining the car UI view stack.
   *
   * @param layoutHolder The car UI view stack to drain.
   */
  ReleaseRunnable(final ViewStackDrainer layoutHolder) {
    this.layoutHolder = layoutHolder;
  }

  @Override
  public void run() {
    ViewStackDrainer holder = layoutHolder;
    // Callbacks are held back while the stack is stepped until it stops changing. release() then
    // lets them through together.
    holder.dispatcher.depth++;
    while (CarUiHelper.advance(holder.stack) == StackStates.STATE_DONE) {}
    holder.dispatcher.release();
  }
}

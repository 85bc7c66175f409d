/*
 * Handles the arrival panel's dismiss action by popping the car screen stack until advance stops
 * reporting STATE_DONE.
 */
package com.google.android.apps.gmm.car.arrival;

import com.google.android.apps.gmm.car.arrival.controller.ArrivalActionHandler;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

/** Click listener for dismiss when you arrive button. */
final class DismissListener implements ArrivalActionHandler {
  private final ArrivalPresenter component;

  DismissListener(ArrivalPresenter component) {
    this.component = component;
  }

  @Override
  public void onArrivalAction() {
    ViewStackDrainer drainer = component.carUiContext;
    // Depth is raised before the drain and release is called after it, bracketing the pops; the
    // loop body is empty because advance does the work.
    drainer.dispatcher.depth++;
    // Pop screens while the stack reports STATE_DONE.
    while (CarUiHelper.advance(drainer.stack) == StackStates.STATE_DONE) {}
    drainer.dispatcher.release();
  }
}

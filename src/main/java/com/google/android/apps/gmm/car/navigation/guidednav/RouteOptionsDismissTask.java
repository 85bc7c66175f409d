/*
 * Runs when the route options card is dismissed: it advances the view stack the same way
 * FocusRequestTask does and refocuses the root layout, then clears the card's route list, pauses
 * it, and resets navigationPending.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

final class RouteOptionsDismissTask implements Runnable {
  private final CarGuidedNavController controller;

  RouteOptionsDismissTask(CarGuidedNavController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    this.controller.uiController.dispatcher.depth++;
    while (CarUiHelper.advance(this.controller.uiController.stack) == StackStates.STATE_DONE) {}
    this.controller.uiController.dispatcher.release();
    this.controller.focusLayout.requestFocus();

    // request to remove any panel data
    this.controller.navigationCardController.setRouteListState(null);
    // The route list is cleared before the pause, so the paused card no longer holds the route
    // data.
    this.controller.navigationCardController.onPause();

    this.controller.navigationPending = false;
  }
}

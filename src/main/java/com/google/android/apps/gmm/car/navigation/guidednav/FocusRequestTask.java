/*
 * Advances the controller's view stack for as long as CarUiHelper.advance returns STATE_DONE, with
 * the dispatcher depth raised until release is called, then returns focus to the root layout.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

final class FocusRequestTask implements Runnable {
  private final CarGuidedNavController controller;

  FocusRequestTask(CarGuidedNavController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    this.controller.uiController.dispatcher.depth++;
    while (CarUiHelper.advance(this.controller.uiController.stack) == StackStates.STATE_DONE) {}
    this.controller.uiController.dispatcher.release();
    this.controller.focusLayout.requestFocus();
  }
}

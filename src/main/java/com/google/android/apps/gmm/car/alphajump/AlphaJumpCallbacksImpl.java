/*
 * Routes the alpha jump screen's two actions to its controller: dismiss advances the controller's
 * UI stack, and exit hands a mic button click to the controller's activity.
 */
package com.google.android.apps.gmm.car.alphajump;

import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;

/**
 * Callbacks that {@link AlphaJumpModelImpl2} forwards to its controller.
 */
final class AlphaJumpCallbacksImpl implements AlphaJumpCallbacks {
  private final AlphaJumpController2 controller;

  AlphaJumpCallbacksImpl(AlphaJumpController2 controller) {
    this.controller = controller;
  }

  @Override
  public final void onDismiss() {
    // Pop self.
    CarUiHelper.advance(controller.uiHost.stack);
  }

  @Override
  public final void onExit() {
    controller.activity.onMicButtonClicked();
  }
}

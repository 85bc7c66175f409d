/*
 * Receives the location prompt's result and asks the controller's listener to refresh only when
 * the result is true; a false result does nothing.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.base.layouts.prompt.PromptCallback;

final class LayoutVisibilityListener implements PromptCallback {

  private final CommuteImmersiveController controller;

  LayoutVisibilityListener(CommuteImmersiveController controller) {
    this.controller = controller;
  }

  @Override
  public void onResult(boolean visible) {
    if (visible) {
      controller.listener.refresh();
    }
  }
}

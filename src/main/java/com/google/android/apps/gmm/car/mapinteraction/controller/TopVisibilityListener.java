/*
 * Raises the overflow container when the alert-mute control gains focus and lowers it on loss. It
 * then posts a RefreshTask to the buttons container view.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.ViewGroup;

import com.google.android.apps.gmm.car.mapinteraction.animation.ViewTransitionAnimator;
import com.google.android.apps.gmm.car.mapinteraction.view.AlertMuteCallback;

final class TopVisibilityListener implements AlertMuteCallback {
  private final MapButtonsController controller;

  TopVisibilityListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onFocusChanged(boolean hasFocus) {
    MapButtonsController controller = this.controller;
    ViewTransitionAnimator animationConfig = controller.animationConfig;
    ViewGroup overflowContainer = controller.overflowContainer;
    if (hasFocus) {
      animationConfig.raise(overflowContainer);
    } else {
      animationConfig.lower(overflowContainer);
    }
    // The post lets updateState run on a later UI-thread pass, after focus has finished moving.
    MapButtonsController controller2 = this.controller;
    controller2.mapButtonsContainer.properties.view.post(new RefreshTask(controller2));
  }
}

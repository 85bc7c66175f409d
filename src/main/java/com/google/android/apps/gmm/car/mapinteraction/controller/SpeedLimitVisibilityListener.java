/*
 * Raises the speed-limits view when speed limits are shown and lowers it when they are hidden.
 * Unlike the focus listeners, it posts no refresh, so nothing here triggers updateState.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.View;

import com.google.android.apps.gmm.car.mapinteraction.animation.ViewTransitionAnimator;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitsListener;

final class SpeedLimitVisibilityListener implements SpeedLimitsListener {
  private final MapButtonsController controller;

  SpeedLimitVisibilityListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onStateChanged(boolean show) {
    MapButtonsController controller = this.controller;
    ViewTransitionAnimator animationConfig = controller.animationConfig;
    View speedLimitsView = controller.speedLimitsView;
    if (show) {
      animationConfig.raise(speedLimitsView);
    } else {
      animationConfig.lower(speedLimitsView);
    }
  }
}

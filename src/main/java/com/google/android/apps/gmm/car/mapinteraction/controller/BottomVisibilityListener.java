/*
 * Relays location-button callbacks to MapButtonsController. Activation reruns updateState, and
 * deactivation reshows the buttons when mapButtonsState is 3. A focus change raises or lowers the
 * speed-limits container and then queues a refresh.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.ViewGroup;

import com.google.android.apps.gmm.car.mapinteraction.animation.ViewTransitionAnimator;
import com.google.android.apps.gmm.car.mapinteraction.view.LocationButtonCallback;

final class BottomVisibilityListener implements LocationButtonCallback {
  private final MapButtonsController controller;

  BottomVisibilityListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onActivated() {
    controller.updateState();
  }

  /**
   * Reshows the map buttons only when mapButtonsState is 3. In any other state, deactivation does
   * nothing.
   */
  @Override
  public final void onDeactivated() {
    MapButtonsController controller = this.controller;
    if (controller.mapButtonsState == 3) {
      if (controller.mapButtonsState != 3) {
        throw new IllegalStateException();
      }
      controller.showMapButtons();
    }
  }

  /**
   * Raises the speed-limits container on focus gain and lowers it on loss. It then posts a
   * RefreshTask to the buttons container view, so updateState runs on the UI thread after this
   * focus callback has returned.
   */
  @Override
  public final void onFocusChanged(boolean hasFocus) {
    MapButtonsController controller = this.controller;
    ViewTransitionAnimator animationConfig = controller.animationConfig;
    ViewGroup speedLimitsContainer = controller.speedLimitsContainer;
    if (hasFocus) {
      animationConfig.raise(speedLimitsContainer);
    } else {
      animationConfig.lower(speedLimitsContainer);
    }
    MapButtonsController controller2 = this.controller;
    controller2.mapButtonsContainer.properties.view.post(new RefreshTask(controller2));
  }
}

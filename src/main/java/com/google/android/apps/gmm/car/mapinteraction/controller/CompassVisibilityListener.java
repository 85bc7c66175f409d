/*
 * Relays focus-toggle callbacks to MapButtonsController. A reset reshows the buttons when
 * mapButtonsState is 3. A focus change raises or lowers the zoom container and then queues a
 * refresh.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.ViewGroup;

import com.google.android.apps.gmm.car.mapinteraction.animation.ViewTransitionAnimator;
import com.google.android.apps.gmm.car.mapinteraction.view.FocusToggleCallback;

final class CompassVisibilityListener implements FocusToggleCallback {
  private final MapButtonsController controller;

  CompassVisibilityListener(MapButtonsController controller) {
    this.controller = controller;
  }

  /**
   * Does nothing unless mapButtonsState is 3.
   */
  @Override
  public final void onReset() {
    MapButtonsController controller = this.controller;
    if (controller.mapButtonsState == 3) {
      if (controller.mapButtonsState != 3) {
        throw new IllegalStateException();
      }
      controller.showMapButtons();
    }
  }

  /**
   * The refresh is posted rather than run here, so updateState sees the focus change only after
   * this callback finishes.
   */
  @Override
  public final void onFocusChanged(boolean hasFocus) {
    MapButtonsController controller = this.controller;
    ViewTransitionAnimator animationConfig = controller.animationConfig;
    ViewGroup zoomContainer = controller.zoomContainer;
    if (hasFocus) {
      animationConfig.raise(zoomContainer);
    } else {
      animationConfig.lower(zoomContainer);
    }
    MapButtonsController controller2 = this.controller;
    controller2.mapButtonsContainer.properties.view.post(new RefreshTask(controller2));
  }
}

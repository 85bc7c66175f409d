/*
 * Raises the navigation container when the settings card gains focus and lowers it on loss. It
 * then posts a RefreshTask so that updateState runs after the focus change has settled.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.ViewGroup;

import com.google.android.apps.gmm.car.mapinteraction.animation.ViewTransitionAnimator;
import com.google.android.apps.gmm.car.settings.impl.FocusCallback;

final class SettingsVisibilityListener implements FocusCallback {
  private final MapButtonsController controller;

  SettingsVisibilityListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onFocusChanged(boolean hasFocus) {
    MapButtonsController controller = this.controller;
    ViewTransitionAnimator animationConfig = controller.animationConfig;
    ViewGroup navigationContainer = controller.navigationContainer;
    if (hasFocus) {
      animationConfig.raise(navigationContainer);
    } else {
      animationConfig.lower(navigationContainer);
    }
    // Posting defers the refresh until after this callback returns, rather than running it inside
    // the focus event.
    MapButtonsController controller2 = this.controller;
    controller2.mapButtonsContainer.properties.view.post(new RefreshTask(controller2));
  }
}

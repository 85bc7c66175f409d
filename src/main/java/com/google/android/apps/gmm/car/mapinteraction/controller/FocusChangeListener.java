/*
 * Tracks focus on map buttons. Each gain increments pendingRequests and each loss decrements it.
 * The focused view's parent is raised or lowered, and a RefreshTask is posted to the buttons
 * container.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.View;

import com.google.android.apps.gmm.car.mapinteraction.animation.ViewTransitionAnimator;

final class FocusChangeListener implements View.OnFocusChangeListener {
  private final MapButtonsController controller;

  FocusChangeListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // The parent is taken as null when it is not a View, as at the top of the view hierarchy, and
    // that null is passed on to lower.
    if (!hasFocus) {
      MapButtonsController controller = this.controller;
      controller.pendingRequests--;
      ViewTransitionAnimator animationConfig = controller.animationConfig;
      View parentView = (view.getParent() instanceof View) ? (View) view.getParent() : null;
      animationConfig.lower(parentView);
    } else {
      MapButtonsController controller = this.controller;
      controller.pendingRequests++;
      // When the zoom widget gains focus while drivingState is active, its parent is not raised;
      // the listener posts the refresh and returns. Either way, exactly one RefreshTask is posted
      // per call.
      if (view == controller.mapButtonsPresenter.zoomWidget.zoomView) {
        if (controller.drivingState.active) {
          MapButtonsController controller2 = this.controller;
          controller2.mapButtonsContainer.properties.view.post(new RefreshTask(controller2));
          return;
        }
      }
      ViewTransitionAnimator animationConfig = this.controller.animationConfig;
      View parentView = (view.getParent() instanceof View) ? (View) view.getParent() : null;
      animationConfig.raise(parentView);
    }
    MapButtonsController controller2 = this.controller;
    controller2.mapButtonsContainer.properties.view.post(new RefreshTask(controller2));
  }
}

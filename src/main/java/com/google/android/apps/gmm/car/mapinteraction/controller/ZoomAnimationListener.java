/*
 * Reacts to the zoom widget expanding or collapsing. It swaps which of the raise and lower
 * animators runs, lowers or raises the zoom widget container, and switches the map gesture
 * callbacks.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.views.ExpansionListener;
import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;

final class ZoomAnimationListener implements ExpansionListener {
  private final MapButtonsController controller;

  ZoomAnimationListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onExpansionChanged(boolean expanding) {
    // On expansion, the widget scale follows the current zoom as (zoom - 3) / 18: zoom 12 gives
    // 0.5 and zoom 21 gives 1.0, while a zoom below 3 gives a negative scale. The value is stored
    // in params even when no view is bound.
    if (expanding) {
      ZoomController presenter = controller.mapButtonsPresenter;
      ZoomWidgetParams params = presenter.zoomWidget;
      float scale = params.scale = (-3.0f + presenter.zoomAnimator.getZoom()) / 18f;
      ZoomWidgetView zoomView = params.zoomView;
      if (zoomView != null) {
        zoomView.scale = scale;
        zoomView.applyScale();
      }
      controller.animationConfig.raiseAnimator.cancel();
      controller.animationConfig.lowerAnimator.start();
      MapButtonsController controller = this.controller;
      controller.animationConfig.lower(controller.zoomWidgetContainer);
      // While the widget is expanded, map gestures go to mapLifecycleListener. Collapsing sets the
      // callbacks back to null.
      controller.mapButtonsModel.setGestureCallbacks(this.controller.mapLifecycleListener);
    } else {
      controller.animationConfig.lowerAnimator.cancel();
      controller.animationConfig.raiseAnimator.start();
      MapButtonsController controller = this.controller;
      controller.animationConfig.raise(controller.zoomWidgetContainer);
      controller.mapButtonsModel.setGestureCallbacks(null);
    }
  }
}

/*
 * Gesture callbacks for the zoom widget. A scroll zooms by the raw scroll amount, and a tap sets
 * the widget's hidden flag to false and pushes it to the view.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;

final class ZoomScrollListener implements GestureCallbacks {
  private final MapButtonsController controller;

  ZoomScrollListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onScroll(float f) {
    controller.mapButtonsPresenter.zoomBy(f);
  }

  @Override
  public final void onTap() {
    // The flag is written to the params first, so a view bound later also starts with hidden set
    // to false.
    ZoomWidgetParams params = controller.mapButtonsPresenter.zoomWidget;
    params.hidden = false;
    ZoomWidgetView zoomView = params.zoomView;
    if (zoomView != null) {
      zoomView.setActive(params.hidden);
    }
  }
}

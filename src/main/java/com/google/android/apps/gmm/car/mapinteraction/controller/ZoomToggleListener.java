/*
 * Press handler that reshows the map buttons when mapButtonsState is 3. Then, only while
 * drivingState is inactive, it flips the zoom widget's flag.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.mapinteraction.view.SimpleButtonCallback;
import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;

final class ZoomToggleListener implements SimpleButtonCallback {
  private final MapButtonsController controller;

  ZoomToggleListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onPress() {
    MapButtonsController controller = this.controller;
    if (controller.mapButtonsState == 3) {
      if (controller.mapButtonsState != 3) {
        throw new IllegalStateException();
      }
      controller.showMapButtons();
    }
    MapButtonsController controller2 = this.controller;
    if (!controller2.drivingState.active) {
      // The new value is the inverse of the view's active flag when a view is bound, otherwise of
      // the stored hidden flag. For example, an active view yields hidden false, which is then
      // passed to setActive.
      ZoomWidgetParams params = controller2.mapButtonsPresenter.zoomWidget;
      ZoomWidgetView zoomView = params.zoomView;
      params.hidden = !(zoomView == null ? params.hidden : zoomView.active);
      if (zoomView != null) {
        zoomView.setActive(params.hidden);
      }
    }
  }
}

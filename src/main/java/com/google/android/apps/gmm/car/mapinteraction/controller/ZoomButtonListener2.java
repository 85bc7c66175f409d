/*
 * Primary and secondary presses zoom in and out by one step, each first reshowing the buttons when
 * mapButtonsState is 3. isShowing reports the zoom widget's active state.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.mapinteraction.view.SpeedLimitController;
import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;

final class ZoomButtonListener2 implements SpeedLimitController {
  private final MapButtonsController controller;

  ZoomButtonListener2(MapButtonsController controller) {
    this.controller = controller;
  }

  /**
   * The buttons are reshown first, so they are visible before the zoom is applied.
   */
  @Override
  public final void onPrimary() {
    MapButtonsController controller = this.controller;
    if (controller.mapButtonsState == 3) {
      if (controller.mapButtonsState != 3) {
        throw new IllegalStateException();
      }
      controller.showMapButtons();
    }
    this.controller.mapButtonsPresenter.zoomBy(1.0f);
  }

  @Override
  public final void onSecondary() {
    MapButtonsController controller = this.controller;
    if (controller.mapButtonsState == 3) {
      if (controller.mapButtonsState != 3) {
        throw new IllegalStateException();
      }
      controller.showMapButtons();
    }
    this.controller.mapButtonsPresenter.zoomBy(-1.0f);
  }

  /**
   * Reads the live view's active flag when a view exists. Before a view is bound, it falls back to
   * the stored hidden flag, which elsewhere is what gets passed to setActive.
   */
  @Override
  public final boolean isShowing() {
    ZoomWidgetParams params = this.controller.mapButtonsPresenter.zoomWidget;
    ZoomWidgetView zoomView = params.zoomView;
    return zoomView == null ? params.hidden : zoomView.active;
  }
}

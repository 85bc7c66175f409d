/*
 * Reacts to the drawer opening or closing by refreshing the controller state. On rotary-input
 * hardware it also hides or shows the zoom widget and returns focus to the recenter button.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.base.BooleanCallback;
import com.google.android.apps.gmm.car.mapinteraction.layout.CarLayoutConstants;
import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;
import com.google.android.libraries.curvular.CurvularViews;

final class ControlsEnabledListener implements BooleanCallback {
  private final MapButtonsController controller;

  ControlsEnabledListener(MapButtonsController controller) {
    this.controller = controller;
  }

  /**
   * When drawerOpen is true, the zoom widget is hidden and stops appearing on focus; false
   * reverses both. Each flag is written to ZoomWidgetParams first, so a zoom view bound later
   * picks it up, and goes to the live view only when one exists.
   */
  @Override
  public final void onResult(boolean drawerOpen) {
    controller.updateState();
    if (controller.apiService.hasRotaryInput()) {
      ZoomWidgetParams params = controller.mapButtonsPresenter.zoomWidget;
      boolean visibleOnFocus = !drawerOpen;
      params.visibleOnFocus = visibleOnFocus;
      ZoomWidgetView zoomView = params.zoomView;
      if (zoomView != null) {
        zoomView.visibleOnFocus = visibleOnFocus;
        // An unfocused view that may now show on focus starts out inactive.
        if (!zoomView.hasFocus() && visibleOnFocus) {
          zoomView.setActive(false);
        }
      }
      ZoomWidgetParams params2 = controller.mapButtonsPresenter.zoomWidget;
      params2.hidden = drawerOpen;
      ZoomWidgetView zoomView2 = params2.zoomView;
      if (zoomView2 != null) {
        zoomView2.setActive(params2.hidden);
      }
      // Unbinding happens on both branches. Focus moves to the recenter button's focus target only
      // after a close on rotary hardware.
      CurvularViews.unbind(controller.mapButtonsDelegate);
      if (!drawerOpen) {
        controller.recenterButton.findViewById(CarLayoutConstants.focusTargetId).requestFocus();
      }
    } else {
      CurvularViews.unbind(controller.mapButtonsDelegate);
    }
  }
}

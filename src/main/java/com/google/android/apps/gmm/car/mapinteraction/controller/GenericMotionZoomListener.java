/*
 * Turns scroll events into single-step zooms, but only while the screen mode is NORMAL.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.car.base.ContentLayoutMode;

final class GenericMotionZoomListener implements View.OnGenericMotionListener {
  private final MapButtonsController controller;

  GenericMotionZoomListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onGenericMotion(View view, MotionEvent event) {
    boolean handled = false;
    // 8 is MotionEvent.ACTION_SCROLL and axis 9 is AXIS_VSCROLL. Any positive scroll zooms in by 1
    // and any zero or negative one zooms out by 1, whatever its size. All other events return
    // false.
    if ((controller.navigationState.screenMode == ContentLayoutMode.NORMAL) &&
        (event.getActionMasked() == 8)) {
      handled = true;
      if (event.getAxisValue(9) > 0.0f) {
        controller.mapButtonsPresenter.zoomBy(1.0f);
      } else {
        controller.mapButtonsPresenter.zoomBy(-1.0f);
      }
    }
    return handled;
  }
}

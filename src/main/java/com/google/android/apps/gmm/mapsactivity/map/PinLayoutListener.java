/*
 * One-shot layout listener that places the pin's zero-sized anchor at the centre of the map's
 * margin rectangle. Vertically, the anchor is bottom-aligned with a margin equal to the pin view's
 * height minus the rectangle's centre Y. For example, a height of 1000 and a centre Y of 400 give
 * a bottom margin of 600, which puts the anchor 400 from the top. Horizontally, it is centred at
 * the rectangle's centre X.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.util.ViewUtils;

final class PinLayoutListener implements
    android.view.View.OnLayoutChangeListener {

  private final FloatingPinController controller;

  PinLayoutListener(FloatingPinController controller) {
    this.controller = controller;
  }

  @Override
  public final void onLayoutChange(View v,
                                   int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(0, 0);

    Rect rect = controller.layoutProvider.get().getMarginRect();

    params.topMargin = 0;
    params.bottomMargin = (controller.pinView.getHeight() - rect.centerY());
    // Rule 12 with -1 is RelativeLayout.ALIGN_PARENT_BOTTOM set to TRUE, which makes bottomMargin
    // measure from the parent's bottom edge.
    params.addRule(12, -1);

    controller.anchorView.setLayoutParams(params);

    ViewUtils.centerHorizontallyAt(controller.anchorView, rect.centerX());

    // Removing itself makes this a one-shot listener; MapLifecycleListener registers it again each
    // time the pin is shown.
    controller.pinView.removeOnLayoutChangeListener(this);
  }
}

/*
 * Reruns the panel's scale animation whenever the panel is laid out while visible, so it keeps its
 * target width after size changes.
 */
package com.google.android.apps.gmm.car.base;

import android.view.View;

final class PanelLayoutListener implements View.OnLayoutChangeListener {

  private final PanelAnimator panel;

  PanelLayoutListener(PanelAnimator panel) {
    this.panel = panel;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    PanelAnimator panelAnimator = panel;
    if (panelAnimator.visible) {
      int width = right - left;
      // Scale is the target width over the laid-out width; for example, a target of 300 on a 600px
      // view gives 0.5, and zero width gives 0.
      panelAnimator.animateToScale(width != 0 ? (float) panelAnimator.targetWidth / width : 0f);
    }
  }
}

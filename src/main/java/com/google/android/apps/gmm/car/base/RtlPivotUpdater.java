/*
 * Posted once by PanelAnimator; in right-to-left layouts it moves the scale pivot to the right
 * edge, the starting side.
 */
package com.google.android.apps.gmm.car.base;

import android.view.View;

final class RtlPivotUpdater implements Runnable {

  private final PanelAnimator panel;

  RtlPivotUpdater(PanelAnimator panel) {
    this.panel = panel;
  }

  @Override public final void run() {
    PanelAnimator panel = this.panel;
    if (panel.contentView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
      panel.contentView.setPivotX(panel.contentView.getWidth());
    }
  }
}

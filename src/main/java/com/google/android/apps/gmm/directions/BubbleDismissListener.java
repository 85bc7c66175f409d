/*
 * Dismisses the bubble popup held by the directions bubble host each time the observed view is
 * laid out again. It ignores all the bounds arguments.
 */
package com.google.android.apps.gmm.directions;

import android.view.View;

import com.google.android.apps.gmm.base.views.bubble.BubblePopup;

final class BubbleDismissListener implements View.OnLayoutChangeListener {
  private final DirectionsBubbleHost bubbleHost;

  BubbleDismissListener(DirectionsBubbleHost bubbleHost) {
      this.bubbleHost = bubbleHost;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    BubblePopup v1 = this.bubbleHost.bubble;
    // A null bubble means the host holds no popup, so the layout change does nothing.
    if (v1 != null) {
      v1.popupWindow.dismiss();
    }
  }
}

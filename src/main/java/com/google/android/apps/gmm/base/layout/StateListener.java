/*
 * Turns the sheet model's callbacks into state changes on the LayoutController. Expanding hides
 * the card, and collapsing during PREPARING dismisses it. Resize events during an animation either
 * promote the card to SHOWN or mark it dismissed and toggle the sheet.
 */
package com.google.android.apps.gmm.base.layout;

import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_DISMISSED;
import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_PREPARING;
import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_SHOWN;

import com.google.android.apps.gmm.base.connectivity.ConnectivityViewModel;
import com.google.android.apps.gmm.base.viewmodel.sheet.SheetListener;
import com.google.android.libraries.curvular.ed;

final class StateListener implements SheetListener {
  private final LayoutController controller;

  /*package*/ StateListener(LayoutController _controller) {
    controller = _controller;
  }

  @Override
  public void onExpanded() {
    // hide resets the state to NONE and cancels any pending task.
    controller.hide();
  }

  @Override
  public void onCollapsed() {
    if (controller.state == STATE_PREPARING) {
      controller.setState(STATE_DISMISSED);
    }
  }

  @Override
  public void onResized(int maxDimensions, int currentDimensions) {
    if (controller.getLayoutState().isAnimating()) {
      // The first branch needs maxDimensions to be a multiple of 10 and auto-show to be
      // impossible. Otherwise, for example for 650, or for 700 while auto-show is possible,
      // maxDimensions is read as thousandths: 600 / 1000.0 = 0.6 and above marks the view model
      // dismissed and toggles the sheet.
      if (maxDimensions % 10 == 0
          && !controller.canAutoShow()) {
        if (controller.state == STATE_PREPARING) {
          controller.setState(STATE_SHOWN);
        }
      } else {
        double removePercentage = maxDimensions / 1000.0;
        if (removePercentage >= 0.6) {
          ConnectivityViewModel gmmviewmodel = controller.layoutStateProvider.get();
          gmmviewmodel.dismissed = true;
          ed.a(gmmviewmodel);
          controller.getLayoutState().toggle();
        }
      }
    }
  }
}

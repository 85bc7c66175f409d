/*
 * Reshows the map buttons on each touch-down (action 0, MotionEvent.ACTION_DOWN) while
 * mapButtonsState is 3.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.MotionEvent;
import android.view.View;

final class TouchInteractionListener implements View.OnTouchListener {
  private final MapButtonsController controller;

  TouchInteractionListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if ((event.getActionMasked()) == 0) {
      MapButtonsController controller = this.controller;
      if (controller.mapButtonsState == 3) {
        if (controller.mapButtonsState != 3) {
          throw new IllegalStateException();
        }
        controller.showMapButtons();
      }
    }
    // Always returns false, so the touch is not consumed and still reaches the view's own touch
    // handling.
    return false;
  }
}

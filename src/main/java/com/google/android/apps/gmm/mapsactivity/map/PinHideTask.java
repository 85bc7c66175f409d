/*
 * Hides the floating pin view and detaches the controller's layout listener; PinShowTask runs it
 * on the UI thread.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import android.view.View;

final class PinHideTask implements Runnable {

  @Override
  public final void run() {
    FloatingPinController controller = this.controller;
    View pinView = controller.pinView;

    // Visibility 8 is View.GONE; it is set only when the view is not already gone.
    if ((pinView != null) && (pinView.getVisibility() != 8)) {
      pinView.setVisibility(8);
    }

    // Keeps PinLayoutListener from repositioning the anchor while the pin is hidden.
    controller.pinView.removeOnLayoutChangeListener(controller.layoutListener);
  }

  private final FloatingPinController controller;

  PinHideTask(FloatingPinController controller) {
    this.controller = controller;
  }
}

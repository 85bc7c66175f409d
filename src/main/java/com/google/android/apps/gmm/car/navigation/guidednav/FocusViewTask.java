/*
 * Focuses the view with the stored id inside the controller's root layout; it does nothing when
 * destroy has cleared that layout or when no view has that id.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import android.view.View;

final class FocusViewTask implements Runnable {
  private final CarGuidedNavController controller;
  private final int viewId;

  FocusViewTask(CarGuidedNavController controller, int viewId) {
    this.controller = controller;
    this.viewId = viewId;
  }

  @Override
  public void run() {
    if (this.controller.focusLayout == null) {
      return;
    }

    View view = this.controller  .focusLayout.findViewById(viewId);
    if (null != view) {
      view.requestFocus();
    }
  }
}

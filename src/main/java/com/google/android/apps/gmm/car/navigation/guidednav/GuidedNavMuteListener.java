/*
 * Mute button click handler: it opens the mute menu card, then stores the mute button's id as the
 * pending focus, which getStackState restores once the status panel is top-most again.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonLayout;
import com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonListener;

final class GuidedNavMuteListener implements MuteButtonListener {

  private final CarGuidedNavController controller;

  GuidedNavMuteListener(CarGuidedNavController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick() {
    controller.showAlertView();
    controller.pendingFocusId = MuteButtonLayout.viewTypeId;
  }
}

package com.google.android.apps.gmm.search.session;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.libraries.curvular.dk;

/**
 * Action row for the overlay; a click hides the overlay and notifies the controller's callback.
 */
final class OverlayAction implements ActionRowBase {
  private final OverlayController controller;

  /** Constructor. */
  OverlayAction(OverlayController controller) {
    this.controller = controller;
  }

  @Override
  public final dk onClick() {
    // Cancel any pending show first so the delayed task cannot fade the button back in after the
    // click.
    OverlayController controller = this.controller;
    if (controller.pendingShow != null) {
      controller.pendingShow.cancelled = true;
      controller.pendingShow = null;
    }

    controller.setVisible(false, false);

    controller.callback.onHidden();
    return dk.a;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }
}

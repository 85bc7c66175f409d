/*
 * Forwards visual-element events from the face rows to the send kit's static UE3 logging call,
 * using the controller's event logger.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.locationsharing.ui.views.VisualElementHandler;

final class ShareSizeListener implements VisualElementHandler {

  private final PromptController controller;

  @Override // com.google.android.apps.gmm.locationsharing.ui.views.VisualElementHandler
  public final void onVisualElementEvent(int first, int second) {
    // Both ints are passed on unchanged and in the same order.
    LocationSharingSendKit.logUe3Event(this.controller.eventLogger, first, second);
  }

  ShareSizeListener(PromptController promptController) {
    this.controller = promptController;
  }
}

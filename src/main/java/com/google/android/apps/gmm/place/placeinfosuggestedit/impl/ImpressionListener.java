/*
 * Waits for a logged event whose client leaf VE equals the one in the controller's UE3 params. On
 * that event it marks the controller as impressed and posts the controller's pending task to its
 * handler. hasNotified limits this to the first match per listener instance, and the controller's
 * hasImpressed flag makes later shouldRegisterImpression calls return false.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit.impl;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

/** This class defines listener for updating suggest edit impression. */
final class ImpressionListener implements ApplicationEventListener {
  private final AttachStateListener attachListener;
  private boolean hasNotified;

  ImpressionListener(AttachStateListener attachListener) {
    this.attachListener = attachListener;
    hasNotified = false;
  }

  @Override
  public void onEvent(Ue3LoggingParams ue3Params) {
    // A controller with null ue3Params can never match, so no event triggers the task.
    if (!hasNotified && this.attachListener.controller.ue3Params != null
            && attachListener.controller.ue3Params.clientLeafVe.equals(ue3Params.clientLeafVe)) {
      hasNotified = true;
      attachListener.controller.hasImpressed = true;
      // The task is only created in bindModel when an impression was due, so it may be null here.
      if (attachListener.controller.pendingImpressionTask != null) {
        attachListener.controller.handler.post(attachListener.controller.pendingImpressionTask);
      }
    }
  }
}

/*
 * Handles the start message posted by TransitionRunnable. If no transition is running, it promotes
 * the pending one, hides the settled one and asks the host to animate it, passing the controller's
 * suspended flag.
 */
package com.google.android.apps.gmm.base.transition2;

import android.os.Handler;
import android.os.Message;

final class TransitionHandler extends Handler {
  
  private final TransitionController controller;
  
  TransitionHandler(TransitionController controller) {
    this.controller = controller;
  }
  
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case TransitionController.MSG_TRANSITION_START:
        TransitionController owner = controller;
        // While a transition is running, the message is dropped and the pending request stays;
        // showPopup resubmits it later.
        if (owner.runningTransition == null) {
          owner.runningTransition = owner.pendingTransition;
          owner.pendingTransition = null;
          
          if (owner.runningTransition != null) {
            if (owner.settledTransition != null) {
              owner.transitionHost.onPopupHidden(owner.settledTransition);
              owner.settledTransition = null;
            }
            owner.transitionHost.removePopupAnimated(owner.runningTransition, owner.suspended);
          }
        }
        break;
      default:
        // A message with any other code throws.
        throw new RuntimeException();
    }
  }
}

/*
 * Posts at most one start message for a transition request, removing any earlier one first so only
 * the latest request reaches the handler.
 */
package com.google.android.apps.gmm.base.transition2;

import com.google.android.apps.gmm.base.animation.BottomSheetState;

final class TransitionRunnable implements Runnable {
  
  private final TransitionController owner;
  private final BottomSheetState transition;  
  
  TransitionRunnable(TransitionController owner, BottomSheetState transition) {
    this.owner = owner;
    this.transition = transition;
  }
  
  @Override
  public void run() {
    owner.handler.removeMessages(TransitionController.MSG_TRANSITION_START);
    // Nothing is posted when the request was null or the pending slot was cleared before this ran.
    if (owner.pendingTransition != null && transition != null) {      
      owner.handler.obtainMessage(TransitionController.MSG_TRANSITION_START,
          transition).sendToTarget();
    }
  }
}

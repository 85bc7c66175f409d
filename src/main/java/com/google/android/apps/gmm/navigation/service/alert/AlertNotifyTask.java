/*
 * Re-posts an AlertStateEvent with the controller's current focus state, under the alert queue
 * lock that AudioFocusController also holds for its state.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;

/**
 * Task that posts the current alert focus state.
 */
final class AlertNotifyTask implements Runnable {

  private final AudioFocusController controller;

  /**
   * Creates a new AlertNotifyTask.
   */
  AlertNotifyTask(AudioFocusController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    synchronized (controller.alertQueue) {
      // Skips the post while either field is still zero; onGsaStateChanged sets both before
      // scheduling this task 100 ms later.
      if ((controller.focusState != 0)
          && (controller.pendingFocusReason != 0)) {
        controller.eventBus.post(
            new AlertStateEvent(controller.focusState));
      }
    }
  }
}

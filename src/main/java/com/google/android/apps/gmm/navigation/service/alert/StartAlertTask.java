/*
 * Tries to prepare the held AlertPlayer under its environment lock. If prepare(false) fails, it
 * stores a new AlertRetryRunnable as the player's retry task and schedules it on the
 * alert-controller thread after the category's configured retry delay. Otherwise it calls
 * scheduleRetry on the player.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Task for starting a new alert.
 */
final class StartAlertTask implements Runnable {

  private final AlertPlayer controller;

  /**
   * Creates a new StartAlertTask.
   */
  StartAlertTask(AlertPlayer controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    AlertPlayer controller = this.controller;
    String messageText = controller.message.text;

    synchronized (controller.environment) {
      if (!controller.prepare(false)) {
        // Not ready yet: retry after the configured delay.
        synchronized (controller.environment) {
          controller.retryTask = new AlertRetryRunnable(controller);

          controller.taskRunner.executeDelayed(
              controller.retryTask, ThreadType.ALERT_CONTROLLER,
              controller.category.config.retryDelayMillis);
        }
      } else {
        controller.scheduleRetry();
      }
    }
  }
}

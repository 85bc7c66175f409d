package com.google.android.apps.gmm.navigation.service.alert;

/**
 * Task that stops the current speech session.
 */
final class StopAlertTask implements Runnable {

  private final AlertController3 controller;

  /**
   * Creates a new StopAlertTask.
   */
  StopAlertTask(AlertController3 controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    // The session is fetched on each run rather than kept from construction.
    controller.speechSessionProvider.get().stop();
  }
}

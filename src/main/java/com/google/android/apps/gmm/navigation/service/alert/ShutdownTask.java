package com.google.android.apps.gmm.navigation.service.alert;

/**
 * Task for cleanly shutting down AlertController.
 */
final class ShutdownTask implements Runnable {

  private final AlertController controller;

  /**
   * Creates a new ShutdownTask.
   */
  ShutdownTask(AlertController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    // Resolves the TTS manager provider before the speech session provider; both results are
    // discarded.
    controller.ttsManagerProvider.get();
    controller.speechSessionProvider.get();
  }
}

package com.google.android.apps.gmm.navigation.service.alert;

/**
 * Task for cleanly shutting down AlertController3.
 */
final class ShutdownTask implements Runnable {

  private final AlertController3 controller;

  /**
   * Creates a new ShutdownTask.
   */
  ShutdownTask(AlertController3 controller) {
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

package com.google.android.apps.gmm.car.navigation.guidednav.offlineprompt;

/**
 * Runs on each navigation header change. It rebinds while still offline and queues the dismissal
 * once the header is back online.
 */
final class OfflinePromptRefresher implements Runnable {
  /**
   * OfflinePromptController will dismiss itself in this amount of milliseconds.
   */
  final static long TIMEOUT_MILLIS = 3000;
  private final OfflinePromptController controller;

  OfflinePromptRefresher(OfflinePromptController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    if (controller.navigationState.navigationHost.offline) {
      // Update model
      controller.modelHolder.setViewModel(controller.viewModel);
    } else {
      // Dismiss the offline prompt
      controller.handler.post(controller.dismissCallback);
    }
  }
}

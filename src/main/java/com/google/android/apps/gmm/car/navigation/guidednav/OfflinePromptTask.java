/*
 * Runs on behalf of its AutoRefreshRunnable and, only while the navigator's car session is
 * offline, builds an OfflinePromptController and pushes it onto the navigator's UI stack; when
 * online it does nothing.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.navigation.guidednav.offlineprompt.OfflinePromptController;

/** Displays the offline prompt. */
final class OfflinePromptTask implements Runnable {
  private final AutoRefreshRunnable lifetime;

  @Override
  public final void run() {
    CarGuidedNavController navigation = lifetime.navigator;
    if (navigation.carSession.isOffline) {
      // A fresh controller is built on each offline run.
      OfflinePromptController promptScreen = new OfflinePromptController(navigation.viewFactory,
          navigation.guidedNavComponents.viewModel, new FocusRequestTask(navigation),
          navigation.transitionHandler);
      navigation.uiController.stack.push(promptScreen);
    }
  }

  OfflinePromptTask(AutoRefreshRunnable lifetime) {
    this.lifetime = lifetime;
  }
}

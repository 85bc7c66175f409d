package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

/**
 * Runnable which notifies the controller's panel of a timeout, as long as it is still the
 * controller's scheduled update.
 */
final class TimeoutRunnable implements Runnable {

  private final GuidedNavCardPresenter controller;

  TimeoutRunnable(GuidedNavCardPresenter controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    GuidedNavCardPresenter controller = this.controller;
    // Identity check: once a newer runnable replaces scheduledUpdate, this stale one does nothing,
    // so only the latest timeout reaches the panel.
    if (this == controller.scheduledUpdate) {
      GuidedNavPanel panel = controller.panel;
      // If the panel is gone when this runs, the timeout is dropped.
      if (panel != null) {
        panel.onTimeout();
      }
    }
  }
}

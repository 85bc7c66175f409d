package com.google.android.apps.gmm.car.navigation.guidednav;

/** Triggers a refresh if the navigator is still connected. */
final class DelayedRefreshTask implements Runnable {

  private final RouteStateListener parent;

  DelayedRefreshTask(RouteStateListener parent) {
    this.parent = parent;
  }

  @Override
  public final void run() {
    GuidedNavController host = parent.host;
    // The connection is checked again when the task runs, since it may have dropped after posting.
    if (host.carConnectionManager.ready) {
      host.unwindToGuidedNavScreen();
    }
  }
}

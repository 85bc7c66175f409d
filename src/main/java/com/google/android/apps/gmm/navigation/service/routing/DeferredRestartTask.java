/*
 * Runnable that clears the session's pending-restart flag and then starts guidance again;
 * NavigationSession schedules it after applying a rerouted route.
 */
package com.google.android.apps.gmm.navigation.service.routing;

final class DeferredRestartTask implements Runnable {
  private final NavigationSession session;

  @Override
  public final void run() {
    NavigationSession service = session;
    service.navigationState.pendingRestart = false;
    service.startGuidance();
  }
  DeferredRestartTask(NavigationSession listener) {
    this.session = listener;
  }
}

/*
 * Removes the owning controller from the listener registry it holds, and does so only when the
 * task is executed, not when it is constructed.
 */
package com.google.android.apps.gmm.transit.go.guidance;

final class RemoveListenerTask implements Runnable {
  private final NavigationController owner;

  RemoveListenerTask(NavigationController navigationController) {
    this.owner = navigationController;
  }

  @Override
  public final void run() {
    NavigationController navigationController = this.owner;
    navigationController.listenerRegistry.removeListener(navigationController);
  }
}

/*
 * A Runnable that, each time it runs, tells the manager's navigation service to stop navigation,
 * passing true.
 */
package com.google.android.apps.gmm.wearable;

final class WearableTickRunnable implements Runnable {
  private final WearableManager manager;

  WearableTickRunnable(WearableManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    this.manager.navigationService.stopNavigation(true);
  }
}

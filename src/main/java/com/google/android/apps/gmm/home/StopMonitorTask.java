/*
 * Removes the monitor's camera listener from the renderer's camera events without checking whether
 * the monitor is started.
 */
package com.google.android.apps.gmm.home;

final class StopMonitorTask implements Runnable {
  private final HomeMapMonitor monitor;

  StopMonitorTask(HomeMapMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void run() {
    HomeMapMonitor hMM = this.monitor;
    hMM.mapProvider.get().mapRendererProvider
            .get().getCameraEvents().removeListener(
        monitor.mapListener);
  }
}

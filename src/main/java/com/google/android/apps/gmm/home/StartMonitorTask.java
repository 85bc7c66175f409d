/*
 * Registers the monitor's camera listener with the renderer's camera events, but only if the
 * monitor is still started when the task runs.
 */
package com.google.android.apps.gmm.home;

final class StartMonitorTask implements Runnable {
  private final HomeMapMonitor monitor;

  StartMonitorTask(HomeMapMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void run() {
    HomeMapMonitor hMM = this.monitor;
    if (hMM.started) {
      hMM.mapProvider.get().mapRendererProvider
              .get().getCameraEvents().addListener(monitor.mapListener);
    }
  }
}

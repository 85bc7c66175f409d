/*
 * Forwards panel visibility changes to HomeMapMonitor.updateViewport; size changes are ignored, so
 * through this callback only visibility moves the camera bounds.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.home.panel.HomePanelListener;

final class MonitorCallback implements HomePanelListener {
  private final HomeMapMonitor monitor;

  MonitorCallback(HomeMapMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onVisibilityChanged(boolean isVisible) {
    this.monitor.updateViewport();
  }

  @Override
  public final void onSizeChanged(int height) {
  }
}

/*
 * Wraps a MapCameraMonitor; CameraMonitorEvent reads the monitor back from its payload.
 */
package com.google.android.apps.gmm.explore.visual.controller;

/**
 * Container for {@link MapCameraMonitor}.
 */
public final class MonitorHandle {
  public final MapCameraMonitor monitor;

  MonitorHandle(MapCameraMonitor monitor) {
    this.monitor = monitor;
  }
}

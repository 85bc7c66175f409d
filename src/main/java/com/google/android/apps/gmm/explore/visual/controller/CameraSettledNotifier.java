/*
 * Runs on the UI thread after MapCameraMonitor.checkMotion sees a large enough move. It first
 * clears the delegate of any pending settle-poll callback, then fires the settled callback.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;

/** Cancels the pending settle check and notifies that the camera has settled. */
final class CameraSettledNotifier implements Runnable {
  private final MapCameraMonitor monitor;

  CameraSettledNotifier(MapCameraMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void run() {
    MapCameraMonitor cameraMonitor = this.monitor;
    CancellableRunnable callback = cameraMonitor.cameraCallback;
    if (callback != null) {
      callback.delegate = null;
    }

    cameraMonitor.settledCallback.onCameraSettled();
  }
}

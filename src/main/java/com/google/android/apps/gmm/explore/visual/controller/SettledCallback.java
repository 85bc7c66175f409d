package com.google.android.apps.gmm.explore.visual.controller;

/**
 * An interface for the callback that fires when the camera is settled.
 */
public interface SettledCallback {
  /**
   * Both CameraSettleCheck and CameraSettledNotifier invoke this on the UI thread.
   */
  void onCameraSettled();
}

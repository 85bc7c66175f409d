package com.google.android.apps.gmm.map.camera2.animation;

/**
 * Told when a camera move it was handed with starts, and then either when it finishes or when a
 * newer move cancels it.
 */
public interface AnimationCallback {
  void onStart();

  void onFinish();

  void onCancel();
}

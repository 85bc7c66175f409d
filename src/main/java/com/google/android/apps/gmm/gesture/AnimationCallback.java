package com.google.android.apps.gmm.gesture;

/**
 * A listener notified when a fling animation ends.
 */
public interface AnimationCallback {

  /**
   * Method called whenever the animation is finished.
   */
  void onUpdate();
}

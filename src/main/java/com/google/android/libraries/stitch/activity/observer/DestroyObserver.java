package com.google.android.libraries.stitch.activity.observer;

/**
 * Observer invoked by {@link DestroyLifecycleObserver} once its observed class is bound.
 */
public interface DestroyObserver extends TypedObserver {

  /**
   * Method called when the observed class is bound.
   */
  void onDestroy();
}

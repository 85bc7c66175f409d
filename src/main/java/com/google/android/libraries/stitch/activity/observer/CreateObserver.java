package com.google.android.libraries.stitch.activity.observer;

/**
 * Observer invoked by {@link CreateLifecycleObserver} once its observed class is bound.
 */
public interface CreateObserver extends TypedObserver {

  /**
   * Method called when the observed class is bound.
   */
  void onCreate();
}

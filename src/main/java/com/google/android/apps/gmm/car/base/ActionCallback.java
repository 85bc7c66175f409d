package com.google.android.apps.gmm.car.base;

/**
 * Callback held by the CarStateHolder.
 */
public interface ActionCallback {
  /**
   * CarStateHolder holds at most one of these at a time.
   */
  void onActivated();
}

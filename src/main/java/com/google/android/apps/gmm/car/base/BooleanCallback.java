package com.google.android.apps.gmm.car.base;

/** Represents a callback that receives a <tt>true</tt> or <tt>false</tt> result. */
public interface BooleanCallback {
  /**
   * Receives the result.
   *
   * @param result the input argument
   */
  void onResult(boolean result);
}

package com.google.android.apps.gmm.map.internal.style;

/**
 * Receives an ObjectIntPair that pairs an object with an int index.
 */
public interface ChangeCallback {

  /**
   * @param result an object paired with an int
   */
  void onChange(ObjectIntPair result);
}

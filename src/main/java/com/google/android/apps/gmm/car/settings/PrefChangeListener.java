package com.google.android.apps.gmm.car.settings;

/**
 * A simple listener that gets called with a key and its new value.
 */
public interface PrefChangeListener {
  /**
   * Called when a value is changed.
   *
   * @param key The key of the value that changed.
   * @param value The new value.
   */
  void onValueChanged(String key, String value);
}

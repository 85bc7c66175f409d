package com.google.android.apps.gmm.car.destinations.impl;

/**
 * Handles category tab clicks and focus changes.
 */
public interface CategoryTabActions {
  /**
   * CategoryTab calls these from onSelect, onLongSelect and onFocus respectively.
   */
  void onSelect();
  void onLongSelect();
  void onFocus();
}

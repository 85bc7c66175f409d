/*
 * Queries for the car's UI input hardware and supported key codes.
 */
package com.google.android.gms.car;

public interface CarCapabilities {
  boolean hasRotaryController();

  boolean hasKeyboard();

  boolean hasTouchpadForUiNavigation();

  int[] getSupportedKeyCodes();

  boolean hasDpad();
}

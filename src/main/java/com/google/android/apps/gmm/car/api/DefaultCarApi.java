/*
 * Reports that no car is connected: every capability query answers false, and the touchpad size is
 * zero by zero.
 */
package com.google.android.apps.gmm.car.api;

/** The capabilities reported before any car has connected: no head unit, so nothing offered. */
public final class DefaultCarApi implements CarApi {
  @Override
  public boolean hasDisplay() {
    return false;
  }

  @Override
  public boolean hasAudio() {
    return false;
  }

  @Override
  public boolean hasMicrophone() {
    return false;
  }

  @Override
  public boolean hasTouchpadSize() {
    return false;
  }

  @Override
  public boolean hasTouchpad() {
    return false;
  }

  @Override
  public boolean hasAudioOrTouchpad() {
    // Built from the two queries above, so it gives false || false = false.
    return hasAudio() || hasTouchpad();
  }

  @Override
  public boolean hasTouchpadOrNoDisplay() {
    // Because hasDisplay is false, this gives !false || false = true even though there is no
    // touchpad.
    return !hasDisplay() || hasTouchpad();
  }

  @Override
  public int touchpadWidth() {
    return 0;
  }

  @Override
  public int touchpadHeight() {
    return 0;
  }

  @Override
  public boolean isConnected() {
    return false;
  }
}

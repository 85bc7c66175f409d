package com.google.android.gms.car;

/**
 * Simple class to hold speed value.
 */
public final class SpeedHolder {
  /**
   * Public mutable field that defaults to 0.0f until it is set.
   */
  public float speed;
}

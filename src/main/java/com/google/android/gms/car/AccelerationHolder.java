package com.google.android.gms.car;

/**
 * Simple class to hold acceleration value.
 */
public final class AccelerationHolder {
  /**
   * Public mutable field that defaults to 0.0f until it is set.
   */
  public float acceleration;
}

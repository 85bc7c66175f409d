package com.google.android.gms.car;

/**
 * Simple class to hold day/night mode.
 */
public final class ModeHolder {
  /**
   * A single byte value that defaults to 0 until it is set.
   */
  public byte mode;
}

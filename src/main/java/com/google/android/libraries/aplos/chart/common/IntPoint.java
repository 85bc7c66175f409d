package com.google.android.libraries.aplos.chart.common;

/**
 * Allows two integer values to be returned from a method.
 */
public final class IntPoint {
  public int x;
  public int y;

  /**
   * Fields are public and mutable so a caller can fill one instance in place.
   */
  public IntPoint() {
  }
  public IntPoint(int x, int y) {
    this.x = x;
    this.y = y;
  }
}

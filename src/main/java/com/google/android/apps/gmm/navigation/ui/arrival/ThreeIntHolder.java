package com.google.android.apps.gmm.navigation.ui.arrival;

/**
 * Stores three integers.
 */
final class ThreeIntHolder {

  /**
   * The first integer in the holder.
   */
  public final Integer firstValue;
  /**
   * The second value.
   */
  public final Integer secondValue;
  /** The third value. */
  public final Integer thirdValue;

  /**
   * Values are boxed at construction, so the fields are never null.
   */
  ThreeIntHolder(int firstValue, int secondValue, int thirdValue) {
    this.firstValue = Integer.valueOf(firstValue);
    this.secondValue = Integer.valueOf(secondValue);
    this.thirdValue = Integer.valueOf(thirdValue);
  }
}

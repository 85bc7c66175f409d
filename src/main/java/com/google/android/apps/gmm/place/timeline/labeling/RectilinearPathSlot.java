/*
 * Immutable PathSlot pairing a fraction with an Alignment; only the alignment is null-checked, and
 * the fraction is stored without validation.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

public final class RectilinearPathSlot extends PathSlot {

  private final double fraction;
  private final Alignment align;

  public RectilinearPathSlot(double fraction, Alignment align) {
    this.fraction = fraction;
    if (align == null) {
      throw new NullPointerException("Null align");
    }
    this.align = align;
  }

  @Override
  public final double fraction() {
    return fraction;
  }

  @Override
  public final Alignment align() {
    return align;
  }

  @Override
  public final String toString() {
    return "RectilinearPathSlot{fraction=" + fraction
        + ", align=" + align
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PathSlot) {
      PathSlot that = (PathSlot) o;
      // Comparing raw bits makes NaN equal to NaN and 0.0 unequal to -0.0, the same rule hashCode
      // follows.
      return Double.doubleToLongBits(fraction) == Double.doubleToLongBits(that.fraction())
          && align.equals(that.align());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, as Double.hashCode
    // does.
    h ^= (int) ((Double.doubleToLongBits(fraction) >>> 32) ^ Double.doubleToLongBits(fraction));
    h *= 1000003;
    h ^= align.hashCode();
    return h;
  }
}

package com.google.android.libraries.curvular.drawable;

import android.content.Context;

import f.meta.RuntimeMarker;

import java.util.Arrays;

/**
 * Base class defining utility functions specific to Spec functions that compute a single floating
 * point value. Subclasses include {@link ClampFloatSpec}, {@link MaxFloatSpec},
 * {@link MinFloatSpec}, {@link DifferenceFloatSpec}, {@link ScaledFloatSpec},
 * {@link SumFloatSpec} and {@link NegatedFloatSpec}.
 */
public abstract class AbstractFloatSpec implements Dimension, Decorable {
  private final Object[] args;

  public AbstractFloatSpec(Object[] args) {
    // args must be non-null because equals and hashCode are built only on it.
    if (args == null) {
      throw new NullPointerException();
    }
    this.args = args;
  }

  @Override
  public final int getPixelOffset(Context context) {
    // Truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
    return (int) getPixels(context);
  }

  @Override
  public final int getPixelSize(Context context) {
    float pixels = getPixels(context);
    // Rounds half up. For example, 2.5 gives 3 and 0.3 gives 0.
    int size = (int) (pixels + 0.5f);
    if (size != 0) {
      return size;
    }
    // Only an exact zero gives size 0. Both 0.3 and -0.3 give 1.
    if (pixels == 0) {
      return 0;
    }
    // A non-zero value never rounds down to a zero size.
    return 1;
  }

  @Override
  public final boolean equals(@RuntimeMarker Object that) {
    // Equality uses the class and args, not the fields, so args must hold every input that affects
    // the value.
    return that != null && this.getClass().equals(that.getClass())
        && Arrays.equals(this.args, ((AbstractFloatSpec) that).args);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(args);
  }

  /** Utility function for generating Dimension values clamped by other Dimension values. */
  public static Dimension clamp(Dimension value, Dimension minValue, Dimension maxValue) {
    // The constructor takes max, then min, then value. This is not the order clamp receives them.
    return new ClampFloatSpec(new Object[] { value, minValue, maxValue }, maxValue, minValue, value);
  }
}

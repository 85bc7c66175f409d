/*
 * Computes one pixel value as the minuend's pixels minus the subtrahend's, reading both afresh on
 * each call.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** Spec for subtracting two Pixel specs. */
public class DifferenceFloatSpec extends AbstractFloatSpec {
  private final Dimension minuend;
  private final Dimension subtrahend;

  public DifferenceFloatSpec(Object[] args, Dimension minuend, Dimension subtrahend) {
    super(args);
    this.minuend = minuend;
    this.subtrahend = subtrahend;
  }

  @Override
  public final float getPixels(Context context) {
    // Example: 10.5 px minus 4 px gives 6.5, which getPixelSize rounds to 7.
    return minuend.getPixels(context) - subtrahend.getPixels(context);
  }
}

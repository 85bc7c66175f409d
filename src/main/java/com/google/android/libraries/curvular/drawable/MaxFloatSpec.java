package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** Spec for the maximum of a pair of pixel values. */
public class MaxFloatSpec extends AbstractFloatSpec {
  private final Dimension left;
  private final Dimension right;

  public MaxFloatSpec(Object[] args, Dimension left, Dimension right) {
    super(args);
    this.left = left;
    this.right = right;
  }

  @Override
  public final float getPixels(Context context) {
    // Both sides are resolved on every call. A NaN from either side yields NaN.
    return Math.max(left.getPixels(context), right.getPixels(context));
  }
}

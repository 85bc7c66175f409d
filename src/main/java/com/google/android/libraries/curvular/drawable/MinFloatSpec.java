package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** Spec for the minimum of a pair of pixel specs. */
public final class MinFloatSpec extends AbstractFloatSpec {
  private final Dimension left;
  private final Dimension right;

  public MinFloatSpec(Object[] args, Dimension left, Dimension right) {
    super(args);
    this.left = left;
    this.right = right;
  }

  @Override
  public final float getPixels(Context context) {
    // Both sides are resolved on every call. A NaN from either side yields NaN.
    return Math.min(left.getPixels(context), right.getPixels(context));
  }
}

/*
 * Multiplies a dimension's pixels by a float factor, so 20 px times 1.5 gives 30.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * Spec for multiplying a dimension by a float value.
 */
public class ScaledFloatSpec extends AbstractFloatSpec {
  private final Dimension base;
  private final Float scale;

  public ScaledFloatSpec(Object[] args, Dimension base, Float scale) {
    super(args);
    this.base = base;
    this.scale = scale;
  }

  @Override
  public final float getPixels(Context context) {
    // A null base yields 0 without reading scale; when base is set, scale is unboxed and so must
    // not be null.
    if (base != null) {
      return base.getPixels(context) * scale;
    }
    return 0;
  }
}

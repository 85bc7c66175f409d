package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * Pixel {@link Dimension} implementation that defers to a Pixel value, and then "clamps" it to two
 * other Pixel-specs: a maximum and a minimum. The computation is the equivalent of:
 *
 * <pre>{@code
 *   float clamped = Math.min(max, Math.max(min, pixel));
 * }</pre>
 *
 * This class is created via {@link AbstractFloatSpec#clamp(Dimension, Dimension, Dimension)}.
 */
final class ClampFloatSpec extends AbstractFloatSpec {
  private final Dimension maxValue;
  private final Dimension minValue;
  private final Dimension value;

  ClampFloatSpec(Object[] args, Dimension maxValue, Dimension minValue, Dimension value) {
    super(args);
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.value = value;
  }

  @Override
  public final float getPixels(Context context) {
    // Max is applied last, so it wins when min exceeds max. For example, value 5, min 10 and max 8
    // give 8.
    return Math.min(maxValue.getPixels(context),
        Math.max(minValue.getPixels(context), value.getPixels(context)));
  }
}

package com.google.android.libraries.aplos.chart.common;

import android.content.res.TypedArray;

/**
 * Padding (and margin) parameters for a chart.
 */
public final class ChartPadding {
  public Margin leftMargin;
  public Margin topMargin;
  public Margin rightMargin;
  public Margin bottomMargin;
  public Margin leftPadding;
  public Margin topPadding;
  public Margin rightPadding;
  public Margin bottomPadding;

  ChartPadding() {
  }

  /**
   * Create a {@link Margin} from a {@link TypedArray} of attributes.
   *
   * <p>The attribute is read with {@link TypedArray#getDimension}. If the value
   * is greater than 0 and less than 1, then it is interpreted as a percentage
   * and a {@link FractionMargin} is returned.  Otherwise the value is used as a
   * fixed number of pixels and a {@link PixelMargin} is returned instead.
   */
  static Margin createMargin(TypedArray attrs, int attr, float defaultValue) {
    Margin margin = null;
    float value = attrs.getDimension(attr, defaultValue);
    // Only values strictly between 0 and 1 become fractions, so 0.25 means a quarter of the space,
    // while 1 means one pixel, not the whole space.
    if (value > 0 && value < 1) {
      margin = new FractionMargin(value);
    } else {
      // The attribute is read again as a whole pixel size; the default is truncated to int for
      // that call.
      int defaultInt = (int) defaultValue;
      margin = new PixelMargin(attrs.getDimensionPixelSize(attr, defaultInt));
    }
    return margin;
  }
}

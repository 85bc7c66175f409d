package com.google.android.libraries.aplos.chart.line;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/** How a line renderer draws its series: line width, point markers and area fill. */
public final class LineRendererConfig {
  public float lineWidth;
  public float pointRadius;
  public boolean drawPoints;
  public boolean drawArea;

  public LineRendererConfig(Context context) {
    float dip = context == null ? 1f : TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    lineWidth = 2f * dip;
    pointRadius = 3f * dip;
  }

  /** The defaults for the chart's context; the app declares no line attributes to read. */
  public static LineRendererConfig fromAttributes(Context context, AttributeSet attrs, int defStyle) {
    return new LineRendererConfig(context);
  }
}

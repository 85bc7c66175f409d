package com.google.android.libraries.aplos.chart.common.touchcards;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.common.ScaleFactors;

/**
 * Public Fields for touch card style properties.
 */
public final class TouchCardStyle {

  public final int unset = -1;

  // The fill color for the touch card.
  public int fillColor = Color.parseColor("#f5f5f5");

  // The stroke color for the touch card.
  public int strokeColor = Color.parseColor("#999999");

  // The radius for the rounded corners on the card.
  public float cornerRadius;

  // The arrow width and height for the touch card.
  public int arrowWidth;
  public int arrowHeight;

  TouchCardStyle(Context context) {
    if (context != null) {
      // Writes the shared ScaleFactors.density; with a null context the previous value is used.
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }
    cornerRadius = 3 * ScaleFactors.density;

    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }
    // Rounded: density 1.5 gives 7 * 1.5 = 10.5, which becomes 11 px; density 2 gives 14 px and a
    // corner radius of 6.
    arrowWidth = Math.round(7 * ScaleFactors.density);
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }
    arrowHeight = Math.round(7 * ScaleFactors.density);
  }
}

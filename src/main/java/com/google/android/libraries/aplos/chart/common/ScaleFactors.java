package com.google.android.libraries.aplos.chart.common;

/**
 * Global scale factors used when sizing chart elements.
 */
public final class ScaleFactors {
  /**
   * Mutable globals read at draw time; for example, CircleMarkerRenderer multiplies stroke widths
   * and symbol size by density.
   */
  public static float density = 1f;
  public static float scale = 1f;
}

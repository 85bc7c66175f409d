package com.google.android.libraries.aplos.chart.common;

/**
 * The screen's pixels per dip, kept from the last view that read it from its resources, so that
 * renderers made without a context still scale by it.
 */
public final class DisplayDensity {

  public static float densityRatio = 1f;

  private DisplayDensity() {}
}

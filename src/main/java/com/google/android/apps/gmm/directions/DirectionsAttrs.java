package com.google.android.apps.gmm.directions;

/**
 * Styleable attribute arrays and their index.
 */
public final class DirectionsAttrs {

  /**
   * Index into each single-entry array below.
   */
  public static final int defaultIndex = 0;

  public static final int[] themeAttrs = {
      2130772814,
  };

  public static final int[] tintAttrs = {
      2130772899,
  };
}

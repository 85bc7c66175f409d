package com.google.android.apps.gmm.daynight;

/** Wrapper class to contain Sun state constants. */
public final class SunState {
  /**
   * getSunState returns only these two values, and callers compare against NIGHT.
   */
  public static final int DAY = 2;
  public static final int NIGHT = 1;
}

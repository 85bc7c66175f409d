/*
 * Integer codes for the two explore-mode states: idle and exploring.
 */
package com.google.android.libraries.aplos.chart;

final class ExploreStates {
  public static final int STATE_IDLE = 1;
  public static final int STATE_EXPLORING = 2;

  static {
    int[] values = { STATE_IDLE, STATE_EXPLORING };
  }
}

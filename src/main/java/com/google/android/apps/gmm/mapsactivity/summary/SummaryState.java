/*
 * Integer codes for the two states showState handles: no data, or a load result.
 */
package com.google.android.apps.gmm.mapsactivity.summary;

final class SummaryState {
  public static final int STATE_EMPTY = 1;
  public static final int STATE_LOADED = 2;
  private static final int[] STATES = new int[] {
      STATE_EMPTY, STATE_LOADED
  };
}

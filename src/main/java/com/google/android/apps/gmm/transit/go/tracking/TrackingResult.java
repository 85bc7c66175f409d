package com.google.android.apps.gmm.transit.go.tracking;

/**
 * Enumeration of possible outcomes from the periodic background flow.
 */
public final class TrackingResult {
  /**
   * Plain int codes that RouteResultCallback switches on to pick a stats counter.
   */
  public static final int RESULT_ON_TRACK = 1;
  public static final int RESULT_OFF_TRACK = 2;
  public static final int RESULT_NO_STOP = 3;
}

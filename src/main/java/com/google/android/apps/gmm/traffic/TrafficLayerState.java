/*
 * Integer codes for the traffic layer state, starting UNKNOWN, then ENABLED or DISABLED.
 */
package com.google.android.apps.gmm.traffic;

final class TrafficLayerState {
  public static final int UNKNOWN;
  public static final int ENABLED;
  public static final int DISABLED;

  static {
    UNKNOWN = 1;
    ENABLED = 2;
    DISABLED = 3;
    int[] allStates = {1, 2, 3};
  }
}

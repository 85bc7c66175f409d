package com.google.android.apps.gmm.directions.station.layout;

/** Constants to establish the logical state of various station-related items. */
public final class StationStateFlags {

  public static final int FLAG_FIRST = 1;

  public static final int FLAG_SECOND = 2;

  static {
    int[] values = {FLAG_FIRST, FLAG_SECOND};
  }

  /** Whether the given flag is {@link #FLAG_SECOND}; a flag of 0 is rejected. */
  static boolean isSecondFlag(int flag) {
    if (flag == 0) {
      // throw null raises a NullPointerException. Any non-zero value other than 2 returns false.
      throw null;
    }
    return flag == FLAG_SECOND;
  }
}

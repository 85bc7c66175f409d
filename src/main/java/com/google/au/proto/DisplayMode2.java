/*
 * Holds three int display-mode constants, 1 to 3, and maps zero-based wire values 0 to 2 onto
 * them, returning 0 for anything else.
 */
package com.google.au.proto;

public final class DisplayMode2 {
  public static final int MODE_DEFAULT = 1;
  private static final int MODE_COMPACT = 2;
  public static final int MODE_EXPANDED = 3;
  private static final int[] VALUES = {
    MODE_DEFAULT,
    MODE_COMPACT,
    MODE_EXPANDED,
  };

  public static com.google.ag.bx getVerifier() {
    return DisplayModeVerifier2.INSTANCE;
  }

  // Maps a zero-based wire value to its constant; 0 when out of range.
  public static int forNumber(int value) {
    // For example, 1 yields MODE_COMPACT (2), while 3 yields 0, the value DisplayModeVerifier2
    // rejects.
    switch (value) {
      case 0:
        return MODE_DEFAULT;
      case 1:
        return MODE_COMPACT;
      case 2:
        return MODE_EXPANDED;
      default:
        return 0;
    }
  }
}

/*
 * Maps the 1-based mode constants to 0-based indexes.
 */
package com.google.android.apps.gmm.location.subscribers;

/**
 * Location mode constants.
 */
public final class ModeConstants {
  public static final int MODE_FIRST = 1;
  public static final int MODE_SECOND = 2;
  private static final int[] values = {MODE_FIRST, MODE_SECOND};

  public static int toZeroBased(int mode) {
    // Zero throws a NullPointerException through throw null; for example, MODE_SECOND (2) maps to
    // 1.
    if (mode == 0) {
      throw null;
    }
    return mode - 1;
  }
}

/*
 * Defines six scan state codes, 1 to 6, and maps zero-based ordinals onto them. ScanStateVerifier
 * relies on this mapping, and Schedule's descriptor carries that verifier.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ScanState {
  private static final int STATE_DISABLED = 2;
  public static final int STATE_ENABLED = 1;
  private static final int STATE_FAILED = 6;
  private static final int STATE_PAUSED = 3;
  private static final int STATE_PENDING = 5;
  private static final int STATE_STOPPED = 4;
  private static final int[] STATES =
      {STATE_ENABLED, STATE_DISABLED, STATE_PAUSED, STATE_STOPPED, STATE_PENDING,
        STATE_FAILED};

  public static bx getVerifier() {
    return ScanStateVerifier.INSTANCE;
  }

  // Maps a wire ordinal (0-based) to the state value, or 0 if unknown.
  public static int toInternalValue(int i) {
    // Ordinal i in 0..5 yields i + 1. For example, 5 gives STATE_FAILED (6). Other inputs give 0.
    switch (i) {
      case 0:
        return STATE_ENABLED;
      case 1:
        return STATE_DISABLED;
      case 2:
        return STATE_PAUSED;
      case 3:
        return STATE_STOPPED;
      case 4:
        return STATE_PENDING;
      case 5:
        return STATE_FAILED;
      default:
        return 0;
    }
  }
}

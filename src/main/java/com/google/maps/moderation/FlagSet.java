package com.google.maps.moderation;

import com.google.ag.bx;

public final class FlagSet {
  private static final int ONE = 1;
  public static final int TWO = 2;
  private static final int[] VALUES = {ONE, TWO};

  public static bx getVerifier() {
    return FlagSetVerifier.INSTANCE;
  }

  /** Maps a wire index to its constant; 0 when the index is out of range. */
  public static int valueAt(int index) {
    switch (index) {
      case 0:
        return ONE;
      case 1:
        return TWO;
      default:
        return 0;
    }
  }
}

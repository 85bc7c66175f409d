package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bx;

public final class ReportStatus {
  private static final int STATE_ONE;
  private static final int STATE_TWO;
  public static final int STATE_THREE;
  private static final int[] VALUES;

  static {
    STATE_ONE = 1;
    STATE_TWO = 2;
    STATE_THREE = 3;
    VALUES = new int[] {STATE_ONE, STATE_TWO, STATE_THREE};
  }

  public static bx getVerifier() {
    return ReportStatusVerifier.INSTANCE;
  }

  // Maps a wire number to its state value; 0 means the number is not known.
  public static int stateForNumber(int number) {
    switch (number) {
      case 0: return STATE_ONE;
      case 1: return STATE_TWO;
      case 2: return STATE_THREE;
      default: return 0;
    }
  }
}

package com.google.o.mode;

import com.google.ag.bx;

public final class ModeMapper {
  // Maps a wire value to its mode constant, or 0 when the value is unknown.
  public static int forNumber(int value) {
    switch(value) {
    case 0:
      return MODE_ONE;
    case 1:
      return MODE_TWO;
    case 2:
      return MODE_THREE;
    default:
      return 0;
    }
  }

  public static bx getVerifier() {
    return ModeVerifier.INSTANCE;
  }
  
  private static final int MODE_ONE = 1;
  private static final int MODE_THREE = 3;
  private static final int MODE_TWO = 2;
  private static final int[] MODES;
  static {
    int[] modes = new int[]{MODE_ONE, MODE_TWO, MODE_THREE};
    MODES = modes;
  }
}

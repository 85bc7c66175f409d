package com.google.maps.gmm.proto2;

import com.google.ag.bx;

public final class AccuracyLevels {
  /**
   * <code>FIRST_VALUE = 1;</code>
   */
  public static final int FIRST_VALUE = 1;
  /**
   * <code>SECOND_VALUE = 2;</code>
   */
  private static final int SECOND_VALUE = 2;
  /**
   * <code>THIRD_VALUE = 3;</code>
   */
  private static final int THIRD_VALUE = 3;

  
  
  private static final int[] VALUES = new int[] {
    FIRST_VALUE, SECOND_VALUE, THIRD_VALUE
  };
  

  public static bx getVerifier() {
    return AccuracyLevelsVerifier.INSTANCE;
  }

  // Maps a wire number to its constant, or 0 if it is unknown.
  public static int toValue(int i) {
    switch (i) {
      default: return 0;
      case 0: return FIRST_VALUE;
      case 1: return SECOND_VALUE;
      case 2: return THIRD_VALUE;
    }
  }
}

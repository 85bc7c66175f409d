package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

public final class VehicleType {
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
  /**
   * <code>FOURTH_VALUE = 4;</code>
   */
  private static final int FOURTH_VALUE = 4;
  /**
   * <code>FIFTH_VALUE = 5;</code>
   */
  private static final int FIFTH_VALUE = 5;
  /**
   * <code>SIXTH_VALUE = 6;</code>
   */
  private static final int SIXTH_VALUE = 6;

  
  
  private static final int[] VALUES = new int[] {
    FIRST_VALUE, SECOND_VALUE, THIRD_VALUE, FOURTH_VALUE,
    FIFTH_VALUE, SIXTH_VALUE
  };
  

  public static bx getVerifier() {
    return VehicleTypeVerifier.INSTANCE;
  }

  // Maps a wire number to its constant, or 0 if it is unknown.
  public static int toValue(int i) {
    switch (i) {
      default: return 0;
      case 0: return FIRST_VALUE;
      case 1: return SECOND_VALUE;
      case 2: return THIRD_VALUE;
      case 3: return FOURTH_VALUE;
      case 4: return FIFTH_VALUE;
      case 5: return SIXTH_VALUE;
    }
  }
}

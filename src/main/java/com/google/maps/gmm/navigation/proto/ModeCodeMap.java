package com.google.maps.gmm.navigation.proto;

/**
 * Holds six private int constants plus one public one, and translates incoming numbers into them.
 */
public final class ModeCodeMap {
  
  
  private static final int ALPHA_VALUE = 4;
  
  private static final int BETA_VALUE = 7;
  
  public static final int GAMMA_VALUE = 10;
  
  private static final int DELTA_VALUE = 11;
  
  private static final int EPSILON_VALUE = 12;
  
  private static final int BASE_VALUE = 1;

  
  
  /**
   * Lists all six constants; none is 0, so a 0 from mapCode can never be mistaken for a known
   * constant.
   */
  private static final int[] VALUES = new int[] {
    ALPHA_VALUE, BETA_VALUE, GAMMA_VALUE, DELTA_VALUE,
    EPSILON_VALUE, BASE_VALUE
  };
  

  // Maps a wire number to its constant, or 0 if it is unknown.
  public static int mapCode(int i) {
    // Java matches cases regardless of order, so the leading default only catches unlisted inputs;
    // for example mapCode(6) returns 7, mapCode(0) returns 1, and mapCode(1) returns 0.
    switch (i) {
      default: return 0;
      case 0: return BASE_VALUE;
      case 3: return ALPHA_VALUE;
      case 6: return BETA_VALUE;
      case 9: return GAMMA_VALUE;
      case 10: return DELTA_VALUE;
      case 11: return EPSILON_VALUE;
    }
  }
}

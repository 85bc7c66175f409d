/*
 * Maps OptionKind wire numbers 0 to 3 onto the constants 1 to 4, and hands out the verifier that
 * accepts only those numbers.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class OptionKind {

  private static final int OPTION_ONE = 1;
  public static final int OPTION_TWO = 2;
  public static final int OPTION_THREE = 3;
  public static final int OPTION_FOUR = 4;

  private static final int[] VALUES = {
        OPTION_ONE,
        OPTION_TWO,
        OPTION_THREE,
        OPTION_FOUR
    };

    /**
     * Maps a wire value to its constant, or 0 when the value is unknown.
     */
    public static int forNumber(int protoValue) {
      // Each wire number maps to itself plus one, so forNumber(2) returns OPTION_THREE, which is
      // 3. A value such as 4 or -1 returns 0, which the verifier treats as unlisted.
      switch (protoValue) {
        case 0: return OPTION_ONE;
        case 1: return OPTION_TWO;
        case 2: return OPTION_THREE;
        case 3: return OPTION_FOUR;

        default: return 0;
      }
    }

    public static bx getVerifier() {
      return OptionKindVerifier.INSTANCE;
    }

}

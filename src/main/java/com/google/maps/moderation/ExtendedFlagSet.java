/*
 * Maps wire indexes 0 to 13 onto the constants 1 to 14 and hands out a verifier built on that
 * mapping. Zero is never a valid constant here, so the verifier treats a zero from forIndex as an
 * index out of range.
 */
package com.google.maps.moderation;

import com.google.ag.bx;

public final class ExtendedFlagSet {
  public static final int VALUE_1 = 1;
  private static final int VALUE_2 = 2;
  private static final int VALUE_3 = 3;
  private static final int VALUE_4 = 4;
  private static final int VALUE_5 = 5;
  private static final int VALUE_6 = 6;
  private static final int VALUE_7 = 7;
  private static final int VALUE_8 = 8;
  private static final int VALUE_9 = 9;
  private static final int VALUE_10 = 10;
  private static final int VALUE_11 = 11;
  private static final int VALUE_12 = 12;
  private static final int VALUE_13 = 13;
  private static final int VALUE_14 = 14;
  private static final int[] VALUES = {VALUE_1, VALUE_2, VALUE_3, VALUE_4, VALUE_5,
      VALUE_6, VALUE_7, VALUE_8, VALUE_9, VALUE_10,
      VALUE_11, VALUE_12, VALUE_13, VALUE_14};

  /**
   * Returns the single shared ExtendedFlagSetVerifier instance.
   */
  public static bx getVerifier() {
    return ExtendedFlagSetVerifier.INSTANCE;
  }

  /** Maps a wire index to its constant; 0 when the index is out of range. */
  public static int forIndex(int index) {
    // Each index maps to itself plus one, so forIndex(0) is 1 and forIndex(13) is 14; forIndex(14)
    // or any negative index returns 0.
    switch (index) {
      case 0:
        return VALUE_1;
      case 1:
        return VALUE_2;
      case 2:
        return VALUE_3;
      case 3:
        return VALUE_4;
      case 4:
        return VALUE_5;
      case 5:
        return VALUE_6;
      case 6:
        return VALUE_7;
      case 7:
        return VALUE_8;
      case 8:
        return VALUE_9;
      case 9:
        return VALUE_10;
      case 10:
        return VALUE_11;
      case 11:
        return VALUE_12;
      case 12:
        return VALUE_13;
      case 13:
        return VALUE_14;
      default:
        return 0;
    }
  }
}

/*
 * Defines twenty-four int tag constants, 1 through 24, and a lookup that turns a zero-based
 * position into the matching constant, returning 0 when the position is out of range. Only
 * CONTENT_TAG_1 is visible outside the class, so other code reaches the rest only through
 * forNumber. internalGetVerifier hands out a singleton that treats any nonzero lookup as valid,
 * and ContentPayload lists that verifier in its operation-3 array.
 */
package com.google.maps.fuel;

public final class ContentTag {
  /**
   * <code>CONTENT_TAG_1 = 1;</code>
   */
  public static final int CONTENT_TAG_1 = 1;
  /**
   * <code>CONTENT_TAG_2 = 2;</code>
   */
  private static final int CONTENT_TAG_2 = 2;
  /**
   * <code>CONTENT_TAG_3 = 3;</code>
   */
  private static final int CONTENT_TAG_3 = 3;
  /**
   * <code>CONTENT_TAG_4 = 4;</code>
   */
  private static final int CONTENT_TAG_4 = 4;
  /**
   * <code>CONTENT_TAG_5 = 5;</code>
   */
  private static final int CONTENT_TAG_5 = 5;
  /**
   * <code>CONTENT_TAG_6 = 6;</code>
   */
  private static final int CONTENT_TAG_6 = 6;
  /**
   * <code>CONTENT_TAG_7 = 7;</code>
   */
  private static final int CONTENT_TAG_7 = 7;
  /**
   * <code>CONTENT_TAG_8 = 8;</code>
   */
  private static final int CONTENT_TAG_8 = 8;
  /**
   * <code>CONTENT_TAG_9 = 9;</code>
   */
  private static final int CONTENT_TAG_9 = 9;
  /**
   * <code>CONTENT_TAG_10 = 10;</code>
   */
  private static final int CONTENT_TAG_10 = 10;
  /**
   * <code>CONTENT_TAG_11 = 11;</code>
   */
  private static final int CONTENT_TAG_11 = 11;
  /**
   * <code>CONTENT_TAG_12 = 12;</code>
   */
  private static final int CONTENT_TAG_12 = 12;
  /**
   * <code>CONTENT_TAG_13 = 13;</code>
   */
  private static final int CONTENT_TAG_13 = 13;
  /**
   * <code>CONTENT_TAG_14 = 14;</code>
   */
  private static final int CONTENT_TAG_14 = 14;
  /**
   * <code>CONTENT_TAG_15 = 15;</code>
   */
  private static final int CONTENT_TAG_15 = 15;
  /**
   * <code>CONTENT_TAG_16 = 16;</code>
   */
  private static final int CONTENT_TAG_16 = 16;
  /**
   * <code>CONTENT_TAG_17 = 17;</code>
   */
  private static final int CONTENT_TAG_17 = 17;
  /**
   * <code>CONTENT_TAG_18 = 18;</code>
   */
  private static final int CONTENT_TAG_18 = 18;
  /**
   * <code>CONTENT_TAG_19 = 19;</code>
   */
  private static final int CONTENT_TAG_19 = 19;
  /**
   * <code>CONTENT_TAG_20 = 20;</code>
   */
  private static final int CONTENT_TAG_20 = 20;
  /**
   * <code>CONTENT_TAG_21 = 21;</code>
   */
  private static final int CONTENT_TAG_21 = 21;
  /**
   * <code>CONTENT_TAG_22 = 22;</code>
   */
  private static final int CONTENT_TAG_22 = 22;
  /**
   * <code>CONTENT_TAG_23 = 23;</code>
   */
  private static final int CONTENT_TAG_23 = 23;
  /**
   * <code>CONTENT_TAG_24 = 24;</code>
   */
  private static final int CONTENT_TAG_24 = 24;

  private static final int[] CONTENT_TAG_VALUES = new int[] {
    };

  /**
   * Returns the same ContentTagVerifier instance on every call; it is created once when that class
   * loads.
   */
  public static com.google.ag.bx
      internalGetVerifier() {
    return ContentTagVerifier.INSTANCE;
  }


  /**
   * Each position p from 0 to 23 yields p + 1, e.g. forNumber(0) gives CONTENT_TAG_1 (1) and
   * forNumber(23) gives CONTENT_TAG_24 (24); forNumber(24) or any negative input matches no case
   * and yields 0.
   */
  public static int forNumber(int value) {
    // 0 is the no-match result and cannot clash with a real tag, since every constant is at least
    // 1.
    int result = 0;
    switch (value) {
      case 0: result = CONTENT_TAG_1; break;
      case 1: result = CONTENT_TAG_2; break;
      case 2: result = CONTENT_TAG_3; break;
      case 3: result = CONTENT_TAG_4; break;
      case 4: result = CONTENT_TAG_5; break;
      case 5: result = CONTENT_TAG_6; break;
      case 6: result = CONTENT_TAG_7; break;
      case 7: result = CONTENT_TAG_8; break;
      case 8: result = CONTENT_TAG_9; break;
      case 9: result = CONTENT_TAG_10; break;
      case 10: result = CONTENT_TAG_11; break;
      case 11: result = CONTENT_TAG_12; break;
      case 12: result = CONTENT_TAG_13; break;
      case 13: result = CONTENT_TAG_14; break;
      case 14: result = CONTENT_TAG_15; break;
      case 15: result = CONTENT_TAG_16; break;
      case 16: result = CONTENT_TAG_17; break;
      case 17: result = CONTENT_TAG_18; break;
      case 18: result = CONTENT_TAG_19; break;
      case 19: result = CONTENT_TAG_20; break;
      case 20: result = CONTENT_TAG_21; break;
      case 21: result = CONTENT_TAG_22; break;
      case 22: result = CONTENT_TAG_23; break;
      // Last case: a new constant also needs a case here, or forNumber returns 0 for it and the
      // verifier rejects it.
      case 23: result = CONTENT_TAG_24; break;
    }
    return result;
  }
}

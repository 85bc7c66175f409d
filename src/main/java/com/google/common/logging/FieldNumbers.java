/*
 * Supplies the number check that ContactEvent places in its request-3 array. getEnumVerifier hands
 * out the FieldNumberVerifier singleton, and that verifier calls getFieldNumber to decide whether
 * a number is known. The private constants hold the accepted values, each equal to the number in
 * its name.
 */
package com.google.common.logging;

public final class FieldNumbers {
  private static final int[] EMPTY_FIELD_NUMBERS = new int[] {};
  public static com.google.ag.bx getEnumVerifier() {
    return FieldNumberVerifier.INSTANCE;
  }
  // Returns 0 for numbers that are not known.
  public static int getFieldNumber(int number) {
    // Each case returns a constant equal to its own label, so the method returns its argument for
    // 1 through 23 and 0 for anything else: getFieldNumber(16) is 16, while getFieldNumber(24) and
    // getFieldNumber(-1) are 0. The cases are unsorted, which a switch ignores.
    switch(number) {
      case 1:
        return FIELD_NUMBER_1;
      case 22:
        return FIELD_NUMBER_22;
      case 21:
        return FIELD_NUMBER_21;
      case 2:
        return FIELD_NUMBER_2;
      case 3:
        return FIELD_NUMBER_3;
      case 4:
        return FIELD_NUMBER_4;
      case 5:
        return FIELD_NUMBER_5;
      case 6:
        return FIELD_NUMBER_6;
      case 7:
        return FIELD_NUMBER_7;
      case 8:
        return FIELD_NUMBER_8;
      case 9:
        return FIELD_NUMBER_9;
      case 10:
        return FIELD_NUMBER_10;
      case 11:
        return FIELD_NUMBER_11;
      case 16:
        return FIELD_NUMBER_16;
      case 12:
        return FIELD_NUMBER_12;
      case 13:
        return FIELD_NUMBER_13;
      case 23:
        return FIELD_NUMBER_23;
      case 14:
        return FIELD_NUMBER_14;
      case 15:
        return FIELD_NUMBER_15;
      case 17:
        return FIELD_NUMBER_17;
      case 18:
        return FIELD_NUMBER_18;
      case 19:
        return FIELD_NUMBER_19;
      case 20:
        return FIELD_NUMBER_20;
      // Because an unknown number also maps to 0, the input 0 cannot be told apart from an unknown
      // one, and the verifier rejects both.
      default: return 0;
    }
  }
  /**
   * Declared in the same scattered order as the cases; order has no effect on the values.
   */
  private static final int FIELD_NUMBER_22 = 22;
  private static final int FIELD_NUMBER_1 = 1;
  private static final int FIELD_NUMBER_21 = 21;
  private static final int FIELD_NUMBER_2 = 2;
  private static final int FIELD_NUMBER_3 = 3;
  private static final int FIELD_NUMBER_4 = 4;
  private static final int FIELD_NUMBER_5 = 5;
  private static final int FIELD_NUMBER_6 = 6;
  private static final int FIELD_NUMBER_7 = 7;
  private static final int FIELD_NUMBER_8 = 8;
  private static final int FIELD_NUMBER_9 = 9;
  private static final int FIELD_NUMBER_10 = 10;
  private static final int FIELD_NUMBER_11 = 11;
  private static final int FIELD_NUMBER_16 = 16;
  private static final int FIELD_NUMBER_12 = 12;
  private static final int FIELD_NUMBER_13 = 13;
  private static final int FIELD_NUMBER_23 = 23;
  private static final int FIELD_NUMBER_14 = 14;
  private static final int FIELD_NUMBER_15 = 15;
  private static final int FIELD_NUMBER_17 = 17;
  private static final int FIELD_NUMBER_18 = 18;
  private static final int FIELD_NUMBER_19 = 19;
  private static final int FIELD_NUMBER_20 = 20;
}

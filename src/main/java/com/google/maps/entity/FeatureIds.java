/*
 * Translates wire numbers into feature values: toFeatureValue maps 0 through 32 onto FEATURE_1
 * through FEATURE_33. Each constant holds its own suffix, so the result is always the number plus
 * one, and any other number yields 0. getVerifier hands out the FeatureVerifier singleton. That
 * verifier accepts a number only when toFeatureValue gives a nonzero result, so its accepted range
 * follows this switch and the two must be changed together.
 */
package com.google.maps.entity;

public final class FeatureIds {
  /**
   * Each FEATURE_n equals n. Only FEATURE_1, FEATURE_9 and FEATURE_33 are public; the rest are
   * read only inside toFeatureValue.
   */
  public static final int FEATURE_1 = 1;

  private static final int FEATURE_2 = 2;

  private static final int FEATURE_3 = 3;

  private static final int FEATURE_4 = 4;

  private static final int FEATURE_5 = 5;

  private static final int FEATURE_6 = 6;

  private static final int FEATURE_7 = 7;

  private static final int FEATURE_8 = 8;

  public static final int FEATURE_9 = 9;

  private static final int FEATURE_10 = 10;

  private static final int FEATURE_11 = 11;

  private static final int FEATURE_12 = 12;

  private static final int FEATURE_13 = 13;

  private static final int FEATURE_14 = 14;

  private static final int FEATURE_15 = 15;

  private static final int FEATURE_16 = 16;

  private static final int FEATURE_17 = 17;

  private static final int FEATURE_18 = 18;

  private static final int FEATURE_19 = 19;

  private static final int FEATURE_20 = 20;

  private static final int FEATURE_21 = 21;

  private static final int FEATURE_22 = 22;

  private static final int FEATURE_23 = 23;

  private static final int FEATURE_24 = 24;

  private static final int FEATURE_25 = 25;

  private static final int FEATURE_26 = 26;

  private static final int FEATURE_27 = 27;

  private static final int FEATURE_28 = 28;

  private static final int FEATURE_29 = 29;
  
  private static final int FEATURE_30 = 30;

  private static final int FEATURE_31 = 31;

  private static final int FEATURE_32 = 32;

  public static final int FEATURE_33 = 33;
  
  
  /**
   * Returns the same FeatureVerifier.INSTANCE object on every call.
   */
  public static com.google.ag.bx getVerifier() {
    return FeatureVerifier.INSTANCE;
  }
  private static final int[] FEATURE_VALUES = new int[] {
      
  };

  /**
   * Maps a wire number to its feature value, or 0 when the number is unknown.
   */
  public static int toFeatureValue(int number) {
    // For example, number 8 returns FEATURE_9, which is 9. Number 33 or any negative number falls
    // to the default. No case returns 0, so a 0 result always means the number is unknown.
    switch (number) {
      case 0: return FEATURE_1;
      case 1: return FEATURE_2;
      case 2: return FEATURE_3;
      case 3: return FEATURE_4;
      case 4: return FEATURE_5;
      case 5: return FEATURE_6;
      case 6: return FEATURE_7;
      case 7: return FEATURE_8;
      case 8: return FEATURE_9;
      case 9: return FEATURE_10;
      case 10: return FEATURE_11;
      case 11: return FEATURE_12;
      case 12: return FEATURE_13;
      case 13: return FEATURE_14;
      case 14: return FEATURE_15;
      case 15: return FEATURE_16;
      case 16: return FEATURE_17;
      case 17: return FEATURE_18;
      case 18: return FEATURE_19;
      case 19: return FEATURE_20;
      case 20: return FEATURE_21;
      case 21: return FEATURE_22;
      case 22: return FEATURE_23;
      case 23: return FEATURE_24;
      case 24: return FEATURE_25;
      case 25: return FEATURE_26;
      case 26: return FEATURE_27;
      case 27: return FEATURE_28;
      case 28: return FEATURE_29;
      case 29: return FEATURE_30;
      case 30: return FEATURE_31;
      case 31: return FEATURE_32;
      case 32: return FEATURE_33;
      // FeatureVerifier depends on this 0 to reject a number, so a case added above must never
      // return 0 itself.
      default: return 0;
    }
  }

}

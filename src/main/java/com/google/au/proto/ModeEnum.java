/*
 * Maps input numbers 0 to 5 onto mode constants 1 to 6 and returns 0 for anything else.
 * getVerifier hands out ModeEnumVerifier, which accepts only inputs that have a mapping.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ModeEnum {
  public static final int MODE_UNSPECIFIED = 1;
  private static final int MODE_PRIMARY = 2;
  public static final int MODE_SECONDARY = 3;
  public static final int MODE_TERTIARY = 4;
  private static final int MODE_QUATERNARY = 5;
  private static final int MODE_QUINARY = 6;

  private static final int[] MODE_VALUES = { MODE_UNSPECIFIED, MODE_PRIMARY, MODE_SECONDARY, MODE_TERTIARY, MODE_QUATERNARY, MODE_QUINARY };

  public static bx getVerifier() {
    return ModeEnumVerifier.INSTANCE;
  }

  public static int forNumber(int value) {
    int mode;
    switch (value) {
      case 0:
        mode =  MODE_UNSPECIFIED;
        break;

      case 1:
        mode =  MODE_PRIMARY;
        break;

      case 2:
        mode =  MODE_SECONDARY;
        break;

      case 3:
        mode =  MODE_TERTIARY;
        break;

      case 4:
        mode =  MODE_QUATERNARY;
        break;

      case 5:
        mode =  MODE_QUINARY;
        break;

      default:
        // Reached by forNumber(6) or any negative input; 0 is below every mode constant, which is
        // what ModeEnumVerifier tests.
        mode = 0;
    }

    return mode;
  }
}

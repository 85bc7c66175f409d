/*
 * Maps input numbers 0 to 4 onto level constants 1 to 5, so forNumber(2) returns LEVEL_MEDIUM,
 * which is 3. Any other input, such as 5 or -1, returns 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class LevelEnum {
  public static final int LEVEL_UNSPECIFIED = 1;
  public static final int LEVEL_LOW = 2;
  public static final int LEVEL_MEDIUM = 3;
  public static final int LEVEL_HIGH = 4;
  public static final int LEVEL_MAX = 5;

  private static final int[] LEVEL_VALUES = {LEVEL_UNSPECIFIED, LEVEL_LOW, LEVEL_MEDIUM, LEVEL_HIGH, LEVEL_MAX};

  public static bx getVerifier() {
    return AdTypeVerifier.INSTANCE;
  }

  public static int forNumber(int value) {
    int zoomLevel;
    switch (value) {
      case 0:
        zoomLevel = LEVEL_UNSPECIFIED;
        break;

      case 1:
        zoomLevel = LEVEL_LOW;
        break;

      case 2:
        zoomLevel = LEVEL_MEDIUM;
        break;

      case 3:
        zoomLevel = LEVEL_HIGH;
        break;

      case 4:
        zoomLevel = LEVEL_MAX;
        break;

      default:
        // 0 lies below every level constant, so comparing the result with 0 detects an unmatched
        // input.
        zoomLevel = 0;
    }
    return zoomLevel;
  }
}

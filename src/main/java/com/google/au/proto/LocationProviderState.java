/*
 * Defines five provider state codes, 1 to 5, and converts both ways. toInternalValue turns a
 * zero-based ordinal into a code, and nameOf turns a code into its text name. Because the two take
 * different inputs, an ordinal must pass through toInternalValue before nameOf gives a real name.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class LocationProviderState {
  public static final int DISABLED_BY_PERMISSION_SETTING = 5;
  public static final int DISABLED_BY_DEVICE_SETTING = 4;
  public static final int ENABLED = 3;
  public static final int HARDWARE_MISSING = 2;
  public static final int UNKNOWN = 1;

  static {
    // Assigning VALUES above its declaration is legal Java, because a simple assignment is not a
    // forward read.
    VALUES = new int[]{UNKNOWN, HARDWARE_MISSING, ENABLED, DISABLED_BY_DEVICE_SETTING,
      DISABLED_BY_PERMISSION_SETTING};
  }

  private static final int[] VALUES;

  public static bx getVerifier() {
    return LocationProviderStateVerifier.INSTANCE;
  }

  // Maps a wire ordinal (0-based) to the state value, or 0 if unknown.
  public static int toInternalValue(int i) {
    // Ordinal i in 0..4 gives i + 1. For example, 2 gives ENABLED (3). Anything else gives 0.
    switch (i) {
      case 0:
        return UNKNOWN;
      case 1:
        return HARDWARE_MISSING;
      case 2:
        return ENABLED;
      case 3:
        return DISABLED_BY_DEVICE_SETTING;
      case 4:
        return DISABLED_BY_PERMISSION_SETTING;
      default:
        return 0;
    }
  }

  public static String nameOf(int i) {
    switch (i) {
      case 1:
        return "LOCATION_PROVIDER_STATE_UNKNOWN";
      case 2:
        return "HARDWARE_MISSING";
      case 3:
        return "ENABLED";
      case 4:
        return "DISABLED_BY_DEVICE_SETTING";
      case 5:
        return "DISABLED_BY_PERMISSION_SETTING";
      default:
        // Codes outside 1..5, including the 0 from toInternalValue, produce the four-letter text
        // "null", not a null reference.
        return "null";
    }
  }
}

/*
 * Integer constants 1 to 3 for upload button modes, with lookups from index to value and from
 * value to name, plus a verifier accessor.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public final class UploadButtonMode {
  private static final int UNKNOWN = 1;
  public static final int ALWAYS_ENABLED = 2;
  private static final int ENABLED_ONLY_WITH_STAR_RATING_SELECTED = 3;

  private static final int[] VALUES = new int[] {
      UNKNOWN,
      ALWAYS_ENABLED,
      ENABLED_ONLY_WITH_STAR_RATING_SELECTED,
  };

  public static Internal.EnumVerifier internalGetVerifier() {
    return UploadButtonModeVerifier.INSTANCE;
  }

  /**
   * Zero-based: index 0 yields UNKNOWN, which is 1, and indexes outside 0 to 2 yield 0.
   */
  public static int valueOfIndex(int index) {
    switch (index) {
      case 0: return UNKNOWN;
      case 1: return ALWAYS_ENABLED;
      case 2: return ENABLED_ONLY_WITH_STAR_RATING_SELECTED;
      default: return 0;
    }
  }

  /**
   * Unrecognized values, such as 0, return the four-character string "null" rather than a null
   * reference.
   */
  public static String nameOf(int value) {
    switch (value) {
      case UNKNOWN: return "UNKNOWN_REVIEW_UPLOAD_BUTTON_DISPLAY_MODE";
      case ALWAYS_ENABLED: return "ALWAYS_ENABLED";
      case ENABLED_ONLY_WITH_STAR_RATING_SELECTED: return "ENABLED_ONLY_WITH_STAR_RATING_SELECTED";
      default: return "null";
    }
  }
}

/*
 * Holds six int style constants numbered 1 to 6 and translates zero-based wire values into them.
 * It uses 0 as the not-found result that ContentStyleVerifier tests for.
 */
package com.google.au.proto;

public final class ContentStyle {
  public static final int STYLE_DEFAULT = 1;
  private static final int STYLE_BOLD = 2;
  private static final int STYLE_ITALIC = 3;
  private static final int STYLE_UNDERLINE = 4;
  private static final int STYLE_LARGE = 5;
  private static final int STYLE_SMALL = 6;
  private static final int[] VALUES = {
    STYLE_DEFAULT,
    STYLE_BOLD,
    STYLE_ITALIC,
    STYLE_UNDERLINE,
    STYLE_LARGE,
    STYLE_SMALL,
  };

  public static com.google.ag.bx getVerifier() {
    return ContentStyleVerifier.INSTANCE;
  }

  // Maps a zero-based wire value to its constant; 0 when out of range.
  public static int forNumber(int value) {
    // Each result is one more than its input: 2 gives STYLE_ITALIC (3), while 6 and -1 give 0. For
    // that reason no constant may be 0, or the verifier could not tell it from a miss.
    switch (value) {
      case 0:
        return STYLE_DEFAULT;
      case 1:
        return STYLE_BOLD;
      case 2:
        return STYLE_ITALIC;
      case 3:
        return STYLE_UNDERLINE;
      case 4:
        return STYLE_LARGE;
      case 5:
        return STYLE_SMALL;
      default:
        return 0;
    }
  }
}

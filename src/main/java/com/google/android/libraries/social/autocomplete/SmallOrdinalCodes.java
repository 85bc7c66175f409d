package com.google.android.libraries.social.autocomplete;

/** Ordinal codes 1 to 4. */
public final class SmallOrdinalCodes {
  private static final int CODE_1 = 1;
  public static final int CODE_2 = 2;
  public static final int CODE_3 = 3;
  public static final int CODE_4 = 4;

  // Maps a code to its zero-based index; 0 is not a valid code.
  static int toIndex(int ordinals) {
    if (ordinals == 0) {
      throw null;
    }
    return ordinals - 1;
  }

  static {
    int[] values = {
        CODE_1,
        CODE_2,
        CODE_3,
        CODE_4,
    };
  }
}

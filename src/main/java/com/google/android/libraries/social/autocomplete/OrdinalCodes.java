/*
 * Defines integer codes 1 to 10 and maps a code to a zero-based index by subtracting one.
 */
package com.google.android.libraries.social.autocomplete;

/** Ordinal codes, numbered from 1. */
public final class OrdinalCodes {
  private static final int CODE_1 = 1;
  public static final int CODE_2 = 2;
  public static final int CODE_3 = 3;
  public static final int CODE_4 = 4;
  private static final int CODE_5 = 5;
  public static final int CODE_6 = 6;
  public static final int CODE_7 = 7;
  public static final int CODE_8 = 8;
  public static final int CODE_9 = 9;
  public static final int CODE_10 = 10;

  // Maps a code to its zero-based index; 0 is not a valid code.
  static int toIndex(int ordinals) {
    // A code of 0 raises a NullPointerException through throw null; otherwise code 3, for example,
    // gives index 2.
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
        CODE_5,
        CODE_6,
        CODE_7,
        CODE_8,
        CODE_9,
        CODE_10
    };
  }
}

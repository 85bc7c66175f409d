/*
 * Declares seven consecutive int constants, DAY_1 through DAY_7 with values 1 to 7;
 * RoundedDuration compares its style argument against DAY_6.
 */
package com.google.android.apps.gmm.shared.util.time;

public final class DayCodes {
  public static final int DAY_1 = 1;
  public static final int DAY_2 = 2;
  public static final int DAY_3 = 3;
  public static final int DAY_4 = 4;
  public static final int DAY_5 = 5;
  public static final int DAY_6 = 6;
  public static final int DAY_7 = 7;

  static {
    int[] values = {
      DAY_1, DAY_2, DAY_3, DAY_4, DAY_5, DAY_6, DAY_7,
    };
  }
}

/*
 * Names three view codes, 1 to 3; PlaybackEvent passes its verifier to du.
 */
package com.google.common.logging.event;

import com.google.ag.bx;

public final class ViewType {
  public static final int PRIMARY = 1;
  public static final int SECONDARY = 2;
  public static final int TERTIARY = 3;
  private static final int[] VALUES = {PRIMARY, SECONDARY, TERTIARY};

  /**
   * Maps 0, 1 and 2 to PRIMARY (1), SECONDARY (2) and TERTIARY (3). Anything else, such as 3,
   * returns 0.
   */
  public static int forNumber(int i) {
    switch (i) {
      case 0:
        return PRIMARY;
      case 1:
        return SECONDARY;
      case 2:
        return TERTIARY;
      default:
        return 0;
    }
  }

  public static bx valueVerifier() {
    return ViewTypeVerifier.INSTANCE;
  }

}

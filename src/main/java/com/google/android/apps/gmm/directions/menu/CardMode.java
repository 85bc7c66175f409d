package com.google.android.apps.gmm.directions.menu;

/**
 * Possible modes a card can be in, either the first in sequence, the last, or somewhere
 * in the middle
 */
public final class CardMode {
  /**
   * Plain int codes. CardBuilder passes 1 as a literal for the my-location card, so changing this
   * value breaks that match.
   */
  public static final int MODE_FIRST = 1;
  public static final int MODE_MIDDLE = 2;
  public static final int MODE_LAST = 3;
}

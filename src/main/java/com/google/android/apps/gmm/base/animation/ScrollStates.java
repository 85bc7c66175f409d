package com.google.android.apps.gmm.base.animation;

/**
 * The values run from 1 to 3, but they are declared out of numeric order.
 */
public final class ScrollStates {
  public static final int SCROLL_THIRD = 3;
  public static final int SCROLL_SECOND = 2;
  public static final int SCROLL_FIRST = 1;
  /** The names the sheet state and the page controller use: no scrim, a light one, a dark one. */
  public static final int DEFAULT = SCROLL_FIRST;
  public static final int LIGHT_SCRIM = SCROLL_SECOND;
  public static final int DARK_SCRIM = SCROLL_THIRD;
}

package com.google.android.apps.gmm.base.animation;

/**
 * The values run from 1 to 3, but they are declared out of numeric order.
 */
public final class ScrollStates {
  public static final int SCROLL_THIRD = 3;
  public static final int SCROLL_SECOND = 2;
  public static final int SCROLL_FIRST = 1;
}

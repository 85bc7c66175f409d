package com.google.android.apps.gmm.navigation.ui.auto.api;

/**
 * A set of screen states, numbered from 1.
 */
public final class ScreenState {

  public static final int FIRST = 1;

  public static final int SECOND = 2;

  @Deprecated
  private static final int THIRD = 3;

  public static final int FOURTH = 4;

  public static final int FIFTH = 5;

  public static final int SIXTH = 6;

  public static final int SEVENTH = 7;

  public static final int EIGHTH = 8;

  public static final int NINTH = 9;

  /**
   * Returns a zero-based screen index for a specified screen state.
   *
   * @throws NullPointerException if screenState is 0
   */
  public static int toZeroBased(int screenState) {
    if (screenState == 0) {
      throw null;
    }
    // Maps the one-based constants to indexes. For example, FIRST (1) gives 0 and NINTH (9) gives
    // 8. Zero has no index and throws NullPointerException.
    return screenState - 1;
  }
}

/*
 * Integer codes 1 through 7 for readiness outcomes, plus toIndex, which shifts a code to a
 * zero-based metric bucket: READY becomes 0 and HISTORY_NOT_ENABLED becomes 5.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.sharing;

/**
 * Result states of the car readiness check.
 */
final class StateCodes {

  public static final int READY = 1;

  public static final int FEATURE_DISABLED = 2;

  public static final int ACCOUNT_NOT_SIGNING_IN = 3;

  public static final int ACCOUNT_NOT_LOGGED_IN = 4;

  public static final int SHARING_NOT_ENABLED = 5;

  public static final int HISTORY_NOT_ENABLED = 6;

  private static final int OTHER = 7;

  static {
    int[] allStates = {
      READY,
      FEATURE_DISABLED,
      ACCOUNT_NOT_SIGNING_IN,
      ACCOUNT_NOT_LOGGED_IN,
      SHARING_NOT_ENABLED,
      HISTORY_NOT_ENABLED,
      OTHER
    };
  }

  static int toIndex(int state) {
    // Zero is no code and throws NullPointerException via throw null.
    if (state == 0) {
      throw null;
    }
    return state - 1;
  }
}

package com.google.android.apps.gmm.car.navigation.freenav.mode;

/**
 * Defines modes for state machine which control the behavior of app.
 */
public final class FreeNavAction {
  /** Suggests that the app should enter follow mode. */
  public static final int ENTER_FOLLOW_MODE = 1;

  /** Suggests that the app should do nothing. */
  public static final int DO_NOTHING = 2;

  private static final int[] MODES = new int[]{ENTER_FOLLOW_MODE, DO_NOTHING};

  private FreeNavAction() {}

  /**
   * Any value other than the two defined modes returns the string "null", not a null reference.
   */
  public static String modeName(int mode) {
    switch (mode) {
      case ENTER_FOLLOW_MODE:
        return "ENTER_FOLLOW_MODE";
      case DO_NOTHING:
        return "DO_NOTHING";
      default:
        return "null";
    }
  }
}

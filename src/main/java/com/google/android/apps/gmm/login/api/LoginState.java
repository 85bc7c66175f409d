/*
 * Defines integer login-state codes numbered 1 to 11 and an array that lists all eleven in order;
 * codes 1, 3, 5 and 8 to 11 are public, while 2, 4, 6 and 7 stay private to this class.
 */
package com.google.android.apps.gmm.login.api;

/** Login state constants. */
public final class LoginState {
  public static final int STATE_1 = 1;
  private static final int STATE_2 = 2;
  public static final int STATE_3 = 3;
  private static final int STATE_4 = 4;
  public static final int STATE_5 = 5;
  private static final int STATE_6 = 6;
  private static final int STATE_7 = 7;
  public static final int STATE_8 = 8;
  public static final int STATE_9 = 9;
  public static final int STATE_10 = 10;
  public static final int STATE_11 = 11;
  /** All states. */
  private static final int[] STATES = {STATE_1, STATE_2, STATE_3, STATE_4, STATE_5, STATE_6,
      STATE_7, STATE_8, STATE_9, STATE_10, STATE_11};
}

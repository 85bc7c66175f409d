/*
 * Holds five integer state codes, 1 for idle up to 5 for cancelled, assigned once in a static
 * initializer.
 */
package com.google.android.apps.gmm.iamhere.views;

public final class IamHereStates {
  public static final int
      STATE_IDLE,
      STATE_LOADING,
      STATE_ERROR,
      STATE_DONE,
      STATE_CANCELLED;

  static {
    STATE_IDLE = 1;
    STATE_LOADING = 2;
    STATE_ERROR = 3;
    STATE_DONE = 4;
    STATE_CANCELLED = 5;
    int[] values = {1, 2, 3, 4, 5};
  }
}

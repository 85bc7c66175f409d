/*
 * Integer codes for SearchBoxModel.mode; STATE_DEFAULT is its starting value, and each getter
 * compares mode against these codes.
 */
package com.google.android.apps.gmm.base.defaults;

public final class SearchBoxStates {

  public static final int STATE_DEFAULT = 1;
  public static final int STATE_SUGGESTIONS = 2;
  public static final int STATE_SEARCHING = 3;

  static {
    int[] states = { STATE_DEFAULT, STATE_SUGGESTIONS, STATE_SEARCHING };
  }
}

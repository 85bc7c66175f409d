/*
 * Defines three int constants with the values 1, 2 and 3. They are assigned in a static
 * initializer, so they are not compile-time constants and are read when used, not inlined.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

public final class NavigationViewStates {
  public static final int STATE_ONE;
  public static final int STATE_TWO;
  public static final int STATE_THREE;

  static {
    STATE_ONE = 1;
    STATE_TWO = 2;
    STATE_THREE = 3;
    int[] allStates = {1, 2, 3};
  }
}

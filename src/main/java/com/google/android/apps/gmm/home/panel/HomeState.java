/*
 * Int constants for collapsed, expanded and hidden panel states, numbered 1 to 3, so 0 matches
 * none of them.
 */
package com.google.android.apps.gmm.home.panel;

public final class HomeState {
  public static final int STATE_COLLAPSED = 1;
  public static final int STATE_EXPANDED = 2;
  public static final int STATE_HIDDEN = 3;

  static {
    int[] values = new int[] { STATE_COLLAPSED, STATE_EXPANDED, STATE_HIDDEN };
  }
}

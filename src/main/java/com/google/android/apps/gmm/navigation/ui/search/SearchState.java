/*
 * Integer constants for the three in-trip search modes, compared directly against the presenter's
 * lastMode.
 */
package com.google.android.apps.gmm.navigation.ui.search;

/**
 * In-trip search states.
 */
public final class SearchState {

  public static final int STATE_IDLE = 1;
  public static final int STATE_PAUSED = 2;
  public static final int STATE_ACTIVE = 3;

  private static final int[] VALUES = {STATE_IDLE, STATE_PAUSED, STATE_ACTIVE};
}

package com.google.android.apps.gmm.car.navigation.freenav;

/**
 * Enum for keeping track of the current state.
 */
final class FreeNavStates {
  /**
   * Plain int constants from 1 to 4, compared with ==.
   */
  public static final int STATE_IDLE = 1;
  public static final int STATE_STARTING = 2;
  public static final int STATE_ACTIVE = 3;
  public static final int STATE_STOPPED = 4;
}

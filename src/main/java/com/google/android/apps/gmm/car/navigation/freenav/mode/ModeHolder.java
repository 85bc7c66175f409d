package com.google.android.apps.gmm.car.navigation.freenav.mode;

/**
 * Holds the current mode for a state machine which dictates the next state.
 */
public final class ModeHolder {
  /**
   * The current mode.
   */
  public int mode = FreeNavAction.ENTER_FOLLOW_MODE;
}

package com.google.android.apps.gmm.directions.commute.hub.impl;

/** Constants for the current state of the mode picker as the user picks an option. */
final class ModePickerModes {
  /**
   * Compared against selectedMode; buttons act only on TRANSIT, DRIVE and CONTINUE.
   */
  public static final int NONE = 1;
  public static final int TRANSIT = 2;
  public static final int DRIVE = 3;
  public static final int CONTINUE = 4;
}

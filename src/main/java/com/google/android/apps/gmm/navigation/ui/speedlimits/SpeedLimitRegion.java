package com.google.android.apps.gmm.navigation.ui.speedlimits;

/**
 * Region-specific style in which a speed limit is displayed.
 */
public enum SpeedLimitRegion {
  /**
   * The controller's region until the model sets one.
   */
  UNKNOWN,
  STANDARD,
  NORTH_AMERICA;
}

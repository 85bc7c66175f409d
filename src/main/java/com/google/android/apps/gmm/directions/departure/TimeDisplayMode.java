package com.google.android.apps.gmm.directions.departure;

/** The time display mode. */
public enum TimeDisplayMode {
  /**
   * Exactly two modes, so code switching over this enum must handle both.
   */
  ABSOLUTE_TIMES,

  RELATIVE_TIMES;
}

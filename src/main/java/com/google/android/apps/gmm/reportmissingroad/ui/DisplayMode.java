package com.google.android.apps.gmm.reportmissingroad.ui;

/** Indicates whether and how markers should be shown on the map for the report line. */
enum DisplayMode {
  /**
   * A marker for each report point, plus the route line.
   */
  LINE_AND_POINTS,
  /**
   * The route line only, with no markers and no stroke width updates.
   */
  LINE_ONLY
}

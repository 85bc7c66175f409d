package com.google.android.apps.gmm.directions.station.layout;

/** Specifes areas of a station that can have supplemental information. */
enum StationSection {
  /**
   * Every constant needs a case in linkSection, which throws otherwise.
   */
  START,
  END,
  FOOTER,
  OVERLAY
}

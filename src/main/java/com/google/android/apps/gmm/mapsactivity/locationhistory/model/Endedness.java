package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

/** Whether a {@link SegmentBoundary} is closed or open ended. */
public enum Endedness {
  /**
   * Enum constants serialize by name, so renaming one breaks stored serialized values.
   */
  CLOSED_ENDED,
  OPEN_ENDED
}

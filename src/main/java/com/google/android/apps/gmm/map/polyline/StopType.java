package com.google.android.apps.gmm.map.polyline;

/** An enum flag indicating where along the route the stop falls. */
public enum StopType {
  /**
   * TransitStopInfo requires one of these constants and throws on null.
   */
  LEADING,
  INTERMEDIATE,
  START_OR_END
}

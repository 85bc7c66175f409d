package com.google.android.apps.gmm.directions.overlay;

import com.google.android.apps.gmm.map.callout.BasicCalloutStyle;

/**
 * A polyline paired with an index.
 */
public final class IndexedPolyline {

  /** The polyline. */
  public final BasicCalloutStyle polyline;

  /** The index. */
  public final int index;

  IndexedPolyline(BasicCalloutStyle polyline, int index) {
    this.polyline = polyline;
    this.index = index;
  }
}

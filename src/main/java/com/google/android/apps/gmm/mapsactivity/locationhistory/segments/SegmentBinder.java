/*
 * Declares a single callback that binds a segment summary model.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

public interface SegmentBinder {
  void bind(SegmentSummaryModel model);
}

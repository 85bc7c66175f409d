package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.SegmentDuration;

/**
 * A listener that receives the duration of a segment card.
 */
public interface DurationListener {
  /**
   * Called with the card's current segment duration.
   */
  void onDurationChanged(SegmentDuration duration);
}

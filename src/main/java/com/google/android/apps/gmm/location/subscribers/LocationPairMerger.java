/*
 * Feeds two lists of unmatched location fixes to one shared EdgeMerger, once for start edges and
 * once for end edges. Each time it merges twice, first with the primary metric keys and then with
 * the secondary ones. Both methods do nothing when the logger is null.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.MergeMetrics;

import java.util.List;

/**
 * Passes pairs of location fix lists, with their metric keys, to an {@link EdgeMerger} when a
 * logger is available.
 */
public class LocationPairMerger {

  public final AnalyticsLogger settings;
  public final EdgeMerger merger;

  public LocationPairMerger(final AnalyticsLogger settings) {
    this.settings = settings;
    this.merger = new EdgeMerger(this.settings);
  }

  final void mergeStartEdges(List<LocationFix> unmatchedStartEdges1,
      List<LocationFix> unmatchedStartEdges2) {
    // The merger is built even when the logger is null, so this check alone keeps the merge calls
    // from running.
    if (settings != null) {
      merger.merge(unmatchedStartEdges1, MergeMetrics.FIRST_START_PRIMARY,
          unmatchedStartEdges2, MergeMetrics.SECOND_START_PRIMARY);
      merger.merge(unmatchedStartEdges1, MergeMetrics.FIRST_START_SECONDARY,
          unmatchedStartEdges2, MergeMetrics.SECOND_START_SECONDARY);
    }
  }

  final void mergeEndEdges(List<LocationFix> unmatchedEndEdges1,
      List<LocationFix> unmatchedEndEdges2) {
    if (settings != null) {
      merger.merge(unmatchedEndEdges1, MergeMetrics.FIRST_END_PRIMARY,
          unmatchedEndEdges2, MergeMetrics.SECOND_END_PRIMARY);
      merger.merge(unmatchedEndEdges1, MergeMetrics.FIRST_END_SECONDARY,
          unmatchedEndEdges2, MergeMetrics.SECOND_END_SECONDARY);
    }
  }
}

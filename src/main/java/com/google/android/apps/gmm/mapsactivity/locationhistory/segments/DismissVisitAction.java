/*
 * Confirming the dismissal asks the segment for its route and, only if one is found, updates the
 * segment with that route and the default Choice; when no route is found, confirming does nothing.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ReportCallback;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModel;
import com.google.common.base.Optional;
import com.google.maps.proto.Choice;
import com.google.au.proto.RouteDetails;

final class DismissVisitAction implements ReportCallback {
  private final SegmentViewModel segment;

  DismissVisitAction(SegmentViewModel segment) {
    this.segment = segment;
  }

  @Override
  public void onConfirm() {

    SegmentViewModel segment = this.segment;
    Optional<RouteDetails> route = segment.findRoute();
    if (route.isPresent()) {
      segment.updateSegment(route.get(), Choice.defaultInstance);
    }
  }
}

package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitsListener;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.rw;
import com.google.au.proto.sf;
import com.google.au.proto.sh;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;

/**
 * {@link VisitsListener} that keeps only the visits which are not already segments of the edited
 * day in {@link SegmentEditingModelImpl} and refreshes the model.
 */
final class SegmentListUpdater implements VisitsListener {

  private final SegmentEditingModelImpl owner;

  SegmentListUpdater(SegmentEditingModelImpl segmentEditingModel) {
    owner = segmentEditingModel;
  }

  @Override
  public void onVisits(en<sh> filterSegments) {
    // A visit is dropped when any segment of the day has the same place key E. A missing place on
    // either side is compared as the default place instance. The cost is visits times day
    // segments.
    SegmentEditingModelImpl model = owner;
    eh kept = new eo<>();
    for (sh candidate : filterSegments) {
      rw sourceDay = model.history.segment;
      // Linear search for a segment of the day with the same place
      boolean output = false;
      for (sh existing : (sourceDay.h == 7 ? (sf) sourceDay.i : sf.a).c) {
        RouteDetails candidatePlace = candidate.d;
        if (candidatePlace == null) {
          candidatePlace = RouteDetails.DEFAULT_INSTANCE;
        }
        String candidateKey = candidatePlace.E;
        RouteDetails existingPlace = existing.d;
        if (existingPlace == null) {
          existingPlace = RouteDetails.DEFAULT_INSTANCE;
        }
        if (candidateKey.equals(existingPlace.E)) {
          output = true;
          break;
        }
      }
      if (!output) {
        kept.b(candidate);
      }
    }
    // The whole list is replaced, so an earlier result is discarded rather than merged.
    model.filteredSegments = (en) kept.a();
    ed.a(this.owner);
  }

  @Override
  public void onFailure() {
    // On failure filteredSegments keeps its previous value, but the owner is still passed to ed.a,
    // just as after a success.
    ed.a(this.owner);
  }
}

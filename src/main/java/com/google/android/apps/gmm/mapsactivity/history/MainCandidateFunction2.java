/*
 * Picks the route details of the first candidate in an ActionResponse's activity segment. It falls
 * back to a default instance at each step, so it never returns null.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.ao;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;

/**
 * A Function which returns the route details of a segment's main candidate.
 */
final class MainCandidateFunction2 implements ao {
  MainCandidateFunction2(LocationHistoryRequests requests) {
  }
  @Override
  public final Object a(Object updateObject) {
    ActionResponse navigationResponse = (ActionResponse) updateObject;
    // When detailCase is 7, the ActivitySegment held in detail is used. Any other case reads
    // candidates from ActivitySegment.DEFAULT_INSTANCE instead.
    SegmentDetail segment;
    // The first candidate is the main one.
    if ((navigationResponse.detailCase == 7
            ? (ActivitySegment) navigationResponse.detail
            : ActivitySegment.DEFAULT_INSTANCE).candidates.size() <= 0) {
      // An empty candidate list is logged, not thrown, and the method carries on with
      // SegmentDetail.DEFAULT_INSTANCE.
      Logger.logMessage("getMainCandidate called even though the segment does not " +
          "contain any candidates");
      segment = SegmentDetail.DEFAULT_INSTANCE;
    } else {
      segment = (navigationResponse.detailCase == 7
          ? (ActivitySegment) navigationResponse.detail
          : ActivitySegment.DEFAULT_INSTANCE).candidates.get(0);
    }
    // A segment without routeDetails yields RouteDetails.DEFAULT_INSTANCE, so callers always get a
    // non-null value.
    RouteDetails details = segment.routeDetails;
    return details == null ? RouteDetails.DEFAULT_INSTANCE : details;
  }
}

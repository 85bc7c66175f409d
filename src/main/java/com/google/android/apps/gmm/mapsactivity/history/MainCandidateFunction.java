package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Function;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;

/** A function that returns the location of the main candidate of an {@link ActionResponse}. */
final class MainCandidateFunction implements Function {

  @Override
  public final Object apply(Object response) {
    // Any input other than an ActionResponse throws ClassCastException.
    ActionResponse actionResponse = (ActionResponse) response;
    // This code verifies that the main place candidate is not missing.
    SegmentDetail main;
    // The data is cast to ActivitySegment only when dataCase is 7. Any other case reads as the
    // default segment, which has no details.
    if ((actionResponse.dataCase == 7
            ? (ActivitySegment) actionResponse.data
            : ActivitySegment.DEFAULT_INSTANCE).details.size() <= 0) {
      Logger.logMessage("getMainCandidate called even though the segment does not contain any"
          + " candidates");
      // An empty candidate list is logged rather than thrown. It yields the default detail, whose
      // missing location then falls back below.
      main = SegmentDetail.DEFAULT_INSTANCE;
    } else {
      main = (actionResponse.dataCase == 7
          ? (ActivitySegment) actionResponse.data
          : ActivitySegment.DEFAULT_INSTANCE).details.get(0);
    }

    // This code verifies that the location for this main place candidate is not missing.
    RouteDetails routeDetails = main.location;
    if (null == routeDetails) {
      routeDetails = RouteDetails.DEFAULT_INSTANCE;
    }

    // This never returns null.
    return routeDetails;
  }

  MainCandidateFunction(LocationHistoryRequests requests) {}
}

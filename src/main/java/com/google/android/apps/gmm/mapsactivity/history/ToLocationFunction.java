package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.common.base.Function;
import com.google.au.proto.RouteDetails;

/**
 * A function that returns the location associated with a given {@link RouteDetails} item.
 */
final class ToLocationFunction implements Function {

  /**
   * The requests argument is ignored because toLocation is static.
   */
  ToLocationFunction(LocationHistoryRequests requests) {}

  @Override
  public final Object apply(Object routeDetails) {
    // The input must be a RouteDetails, such as the output of MainCandidateFunction.
    return LocationHistoryRequests.toLocation((RouteDetails) routeDetails);
  }
}

/*
 * Adapts LocationHistoryRequests.fromRouteDetails to a Function by casting each input to
 * RouteDetails.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Function;

final class ActivityToProtoFunction
  implements Function
{
  ActivityToProtoFunction(LocationHistoryRequests requests) {}
  
  @Override
  public final Object apply(Object input)
  {
    // Any input that is not a RouteDetails fails here with a ClassCastException.
    return LocationHistoryRequests.fromRouteDetails((RouteDetails) input);
  }
}

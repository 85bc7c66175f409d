/*
 * Defines a departure query key made of an optional stop, route ids, a result cap and a departure
 * time strategy. Two factories derive it from a TransitRouteDetails proto. Both read the stop and
 * the route ids the same way and differ only in the cap and the strategy they pick.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.en;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.TransitRouteDetails;

import java.util.List;

public abstract class Departure {
  @f.a.a_2
  public abstract FeatureId getStop();

  public abstract List<String> getRouteIds();

  public abstract int getMaxResults();

  public abstract TransitDepartureTimeStrategy getStrategy();

  public static Departure fromProto(TransitRouteDetails transitRouteDetails) {
    Address2 address2 = transitRouteDetails.address;
    if (address2 == null) {
      address2 = Address2.defaultInstance;
    }
    // The stop is set only when bit 1024 of the address flags is on, and is null otherwise. A
    // missing address falls back to the default instance instead of throwing.
    FeatureId stop = (address2.flags & 1024) == 1024 ? FeatureId.of(address2.featureId) : null;
    en routeIds = en.a(transitRouteDetails.routeIds);
    // Uses a fixed cap of 3 with the anchor strategy.
    return new DepartureImpl(stop, routeIds, 3, TransitDepartureTimeStrategy.ANCHOR_TO_FILTERED_DEPARTURES_TOKEN);
  }

  public static Departure fromProtoWithParams(TransitRouteDetails transitRouteDetails, ServerParameters serverParameters) {
    Address2 address2 = transitRouteDetails.address;
    if (address2 == null) {
      address2 = Address2.defaultInstance;
    }
    FeatureId stop = (address2.flags & 1024) == 1024 ? FeatureId.of(address2.featureId) : null;
    en routeIds = en.a(transitRouteDetails.routeIds);
    // The cap comes from the server's transit tracking departureCount and is paired with the
    // expand strategy.
    int maxResults = serverParameters.getTransitTrackingParameters().departureCount;
    return new DepartureImpl(stop, routeIds, maxResults, TransitDepartureTimeStrategy.EXPAND_AROUND_FILTERED_DEPARTURES_TOKEN);
  }
}

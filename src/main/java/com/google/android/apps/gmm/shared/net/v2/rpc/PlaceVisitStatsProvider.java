/*
 * Request factory for RouteStep5 requests answered by Itinerary2, plus createStatsService
 * returning the typed PlaceVisitStatsRpc directly.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.Itinerary2;
import com.google.maps.fuel.RouteStep5;

public abstract interface PlaceVisitStatsProvider extends RequestFactory<RouteStep5, Itinerary2> {
    public abstract PlaceVisitStatsRpc createStatsService();
}

/*
 * Receives the stats RPC outcome and passes the future that load returned a
 * PlaceVisitStatsContainer through its b method. onSuccess maps the response's segments, transfers
 * and stops through PlaceVisitMapper at COUNTRY, CITY and PLACE level into the three lists.
 * onFailure supplies three empty lists with isError true. Because of this, a network error reaches
 * callers as a flagged value rather than as a failed future.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.ag.ce;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.util.a.cx;
import com.google.maps.fuel.Itinerary2;

/**
 * Application-level callback for our network request which resolves the future
 * which returns the data for the application.
 */
final class StatsResponseCallback
    implements RpcCallback {

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    Itinerary2 itinerary = (Itinerary2) response;
    this.repository.clock.now();
    itinerary.segments.size();
    itinerary.transfers.size();
    itinerary.stops.size();
    cx future = this.future;
    ce segments = itinerary.segments;
    // Each response list gets a mapper for its own level; for example, two transfers yield two
    // CITY visits in cities, and an empty stops list yields empty places.
    en countries = en.a(ii.a(segments, new PlaceVisitMapper(VisitLevel.COUNTRY)));
    ce transfers = itinerary.transfers;
    en cities = en.a(ii.a(transfers, new PlaceVisitMapper(VisitLevel.CITY)));
    ce stops = itinerary.stops;
    en places = en.a(ii.a(stops, new PlaceVisitMapper(VisitLevel.PLACE)));
    future.b(new PlaceVisitStatsContainer(countries, cities, places, false));
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    this.repository.clock.now();
    // The error value matches the one load builds for an account with no id, so callers handle
    // both cases the same way.
    PlaceVisitStatsContainer stats =
        new PlaceVisitStatsContainer(en.<PlaceVisit>c(), en.<PlaceVisit>c(), en.<PlaceVisit>c(), true);
    cx future = this.future;
    future.b(stats);
  }

  StatsResponseCallback(PlaceVisitStatsRepository repository, long startedOn, cx future) {
    this.repository = repository;
    this.future = future;
  }

  private final PlaceVisitStatsRepository repository;

  private final cx future;
}

package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.ag.br;
import com.google.android.apps.gmm.directions.commute.data.schedule.LegFactory;
import com.google.android.apps.gmm.directions.commute.data.schedule.LegPair;
import com.google.maps.proto.Place3;
import com.google.maps.proto.PlaceList;
import com.google.maps.proto.Route;
import com.google.maps.proto.SavedPlace;
import com.google.maps.proto.SavedPlaceBuilder;
import com.google.maps.proto.Trip2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One commute route being edited: a request for each of its legs' places, the stored route of
 * each leg pair keyed by its origin and destination, and the day items of the route's region.
 */
public final class CommuteTrip {
  public final String routeKey;

  /** In the order of the route's legs; {@link #addRequest} appends. */
  public final List<CommuteRequest> requests;

  public final Map<LegPair, Response> responses;

  public final CommuteItems summary;

  private final CommuteRequestFactory requestFactory;

  private final IdSupplier idSupplier;

  public CommuteTrip(
      CommuteRequestFactory requestFactory,
      LegFactory legFactory,
      IdSupplier idSupplier,
      Route route) {
    this.requestFactory = requestFactory;
    this.idSupplier = idSupplier;
    this.routeKey = route.routeKey;
    this.requests = new ArrayList<>();
    for (SavedPlace leg : route.legs) {
      requests.add(requestFactory.create(leg));
    }
    this.responses = new LinkedHashMap<>();
    for (Trip2 trip : route.trips) {
      responses.put(new LegPair(addressOf(trip.origin), addressOf(trip.destination)),
          legFactory.create(trip));
    }
    this.summary = new CommuteItems(route.region != null ? route.region : PlaceList.DEFAULT_INSTANCE);
  }

  /** Appends a request for a new place, named by a fresh id, and returns it. */
  public final CommuteRequest addRequest() {
    SavedPlaceBuilder builder = (SavedPlaceBuilder) SavedPlace.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    SavedPlace place = (SavedPlace) builder.b_3;
    place.nickname = idSupplier.nextId();
    place.rank |= 1;
    CommuteRequest request = requestFactory.create((SavedPlace) builder.L());
    requests.add(request);
    return request;
  }

  private static String addressOf(Place3 place) {
    return (place != null ? place : Place3.DEFAULT_INSTANCE).name;
  }
}

package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.options.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.maps.routing2.PlaceDetails;

/**
 * Application context information consumed by hub cards.
 */
public final class HubContext {

  /**
   * Parent manager to notify on microstate changes.
   */
  public final TrafficHubManager owner;

  /**
   * GMM preferences, read for distance units.
   */
  public final PreferenceStore settings;

  /**
   * A personal places store can be queried for the home and work waypoints.
   */
  public final PersonalPlacesStore2 personalPlaces;

  /**
   * Distance bounds for a recommended place: it must not be closer than {@code homeRadius} and
   * must be closer than {@code workRadius}.
   */
  public final int homeRadius;
  /**
   * A configured value of zero becomes Integer.MAX_VALUE, leaving no upper bound.
   */
  public final int workRadius;

  /**
   * To get a route to another location, a DirectionsSession is needed.
   */
  public final f.b.b_2<DirectionsSession> directionsProvider;
  /**
   * Builds the base driving request for each routed refresh.
   */
  public final DirectionsRequestBuilder routeOptions;

  /**
   * Current directions route service instance.
   */
  public DirectionsSession directionsEngine;

  /**
   * Trip reported to the listener, if any.
   */
  @f.a.a_2 public Trip waypoint;

  /**
   * Recommended waypoint to request route information about.
   */
  @f.a.a_2 public Waypoint route;

  /**
   * Status of route request for recommended waypoint.
   */
  public int status;

  HubContext(TrafficHubManager trafficHubManager, PreferenceStore prefStore,
             PersonalPlacesStore2 placesStore, f.b.b_2<DirectionsSession> sessionProvider,
             DirectionsRequestBuilder routeBuilder, HomeConfig homeConfig,
             PlaceDetails placeDetails) {
    owner = trafficHubManager;
    settings = prefStore;
    personalPlaces = placesStore;
    // With homeRadius at zero no place is too close, since no distance is below zero.
    homeRadius = homeConfig.getRadiusConfig().homeRadius;
    int possiblyNullWorkRadius = homeConfig.getRadiusConfig().workRadius;
    // Zero stands for no configured limit. With workRadius 0 every place at or beyond homeRadius
    // qualifies.
    workRadius = (possiblyNullWorkRadius == 0)
            ? Integer.MAX_VALUE
            : possiblyNullWorkRadius;
    directionsProvider = sessionProvider;
    if (routeBuilder == null) {
      throw new NullPointerException();
    }
    routeOptions = routeBuilder;
    // An initial session is fetched here and replaced on each routed refresh; a null one throws.
    DirectionsSession directions = sessionProvider.a();
    if (directions == null) {
      throw new NullPointerException();
    }
    directionsEngine = directions;
    this.waypoint = null;
    // Unset lets the first refresh() proceed.
    this.status = HubState.unset;
  }
}

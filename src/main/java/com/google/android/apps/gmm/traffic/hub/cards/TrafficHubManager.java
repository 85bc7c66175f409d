/*
 * Runs a traffic hub refresh. refresh() sends a hub RPC through the HubRequestHolder and, when a
 * home or work place lies in range of the device's last known location, starts a driving route to
 * it through HubContext. The RPC result arrives in HubResponseListener, which updates the holder's
 * state and calls notifyListener. computeState folds the holder's state, the context's route
 * status, the location field and location permission into one HubState, and refresh uses it to
 * decide whether to fetch. Nothing happens until the location field is set.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.options.DirectionsParamsBuilder;
import com.google.android.apps.gmm.directions.options.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.incident.AreaTrafficSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.hub.factory.ClientFactory;
import com.google.android.libraries.time.Clock;
import com.google.maps.fuel.ActionRequestBuilder2;
import com.google.maps.fuel.ExtraParams;
import com.google.maps.fuel.ResponseEnvelope;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.entity.directions.TravelMode;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;

import java.util.concurrent.TimeUnit;

/**
 * Coordinates fetch of traffic hub components and publishes their completion.
 */
public final class TrafficHubManager {
  /**
   * Minimum delay in milliseconds between refreshes of the Hub.
   */
  public static final long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(5);

  /**
   * Provider of the device location.
   */
  private final dagger.Lazy<LocationProvider> locationProvider;

  /**
   * Device location; the hub is only fetched once it is set.
   */
  @f.a.a_2 public LocationFix location;

  /**
   * Queried in computeState for fine location permission while no location has arrived.
   */
  private final PermissionChecker permissionChecker;

  /**
   * Hosting activity.
   */
  private final Activity activity;

  /**
   * Components of the hub request.
   */
  public final HubRequestHolder hubRequest;
  public final HubContext context;

  /**
   * Receives hub updates.
   */
  @f.a.a_2 public HubUpdateListener listener;

  private final ClientFactory hubStore;

  public final EventBus taskRunner;

  /**
   * Source for the current time.
   */
  public final Clock clock;

  /**
   * Determines whether the traffic hub is enabled.
   */
  public final boolean trafficHubEnabled;

  /**
   * Value of the clock when the last hub response arrived.
   */
  public long lastRefreshTimeMs;

  public TrafficHubManager(Activity activity,
                           AreaTrafficSpec areaTrafficRequester,
                           dagger.Lazy<LocationProvider> locationProvider,
                           PermissionChecker permissionChecker,
                           EventBus taskRunner,
                           Clock clock,
                           PreferenceStore preferences,
                           ServerParameters serverParameters,
                           PersonalPlacesStore2 personalPlacesStore,
                           HomeConfig homeConfig,
                           f.b.b_2<DirectionsSession> routeProvider,
                           DirectionsRequestBuilder routeOptions,
                           ClientFactory hubStore,
                           @f.a.a_2 PlaceDetails placeDetails) {
    this.activity = activity;
    this.locationProvider = locationProvider;
    this.permissionChecker = permissionChecker;
    this.taskRunner = taskRunner;
    this.clock = clock;
    // Read once here; it gates only the route request, not the hub RPC.
    this.trafficHubEnabled = serverParameters.getTrafficHubParameters().enabled;
    // -1 means no successful response yet, so the refreshed check in refresh() stays false until
    // the first success.
    this.lastRefreshTimeMs = -1;
    this.hubRequest = new HubRequestHolder(this, areaTrafficRequester);
    this.hubStore = hubStore;
    // HubContext takes a first DirectionsSession from routeProvider and throws
    // NullPointerException if it is null.
    this.context = new HubContext(this, preferences, personalPlacesStore, routeProvider,
        routeOptions, homeConfig, null);
  }

  /**
   * Fetch hub if location has arrived.
   */
  public final void refresh() {
    // Without a location fix nothing is sent and no state changes.
    if (location == null) {
      return;
    }
    // True while the last success is under five minutes old. Example: last success at 1,000,000 ms
    // and now 1,200,000 ms; 1,200,000 < 1,300,000, so refreshed is true.
    final boolean refreshed = lastRefreshTimeMs > 0
        && clock.now() < (lastRefreshTimeMs + refreshIntervalMillis);
    // Only unset, ready, or empty with a stale response go on to fetch; pending, failed and shown
    // return at once.
    switch (computeState()) {
      case HubState.unset:
      case HubState.ready:
        break;
      // When refreshed is true this falls through to the default return, so an empty hub is not
      // refetched within five minutes of the last success.
      case HubState.empty:
        if (!refreshed) {
          break;
        }
      default:
        return;
    }

    // Send the hub request.
    HubRequestHolder request = hubRequest;
    // The listener sees pending before the RPC goes out, and computeState now reports pending, so
    // a second refresh returns early until a callback lands.
    request.state = HubState.pending;
    request.owner.notifyListener();
    // Builds the request message: a ResponseEnvelope carrying the default ExtraParams as its
    // payload.
    ActionRequestBuilder2 envelopeBuilder =
        (ActionRequestBuilder2) ResponseEnvelope.DEFAULT_INSTANCE.a(br.e, null);
    ExtraParams extraParams = ExtraParams.DEFAULT_INSTANCE;
    envelopeBuilder.G();
    ResponseEnvelope envelope = (ResponseEnvelope) envelopeBuilder.b_3;
    if (extraParams == null) {
      throw new NullPointerException();
    }
    envelope.payload = extraParams;
    envelope.payloadCase = 2;
    ResponseEnvelope hubRequestMessage = (ResponseEnvelope) envelopeBuilder.L();
    // The result comes back on the UI thread to HubResponseListener, which sets the holder's state
    // and calls notifyListener.
    request.dispatcher.send(hubRequestMessage, request.callback, ThreadType.UI_THREAD);

    // Determine whether this is a meaningful recommendation and, if so, make a route request
    // for this destination.
    if (!context.owner.trafficHubEnabled) {
      // With the hub disabled no route is requested; status empty lets computeState report empty
      // once the hub response is empty too.
      context.status = HubState.empty;
      return;
    }
    // The route starts at the provider's last location, not at the location field checked above.
    LocationFix fix = context.owner.locationProvider.get().getLastLocation();
    if (fix == null) {
      context.status = HubState.empty;
      return;
    }

    LatLng2 latLng = new LatLng2(fix.getLatitude(), fix.getLongitude());
    Waypoint start = Waypoint.of(context.owner.activity, latLng);
    PersonalPlace matching = null;
    PersonalPlace home = null;
    PersonalPlace work = null;
    // If several places share a type, the last one in the list wins.
    for (PersonalPlace place : context.personalPlaces.getPlaces()) {
      if (place.type == OptionTypes.HOME) {
        home = place;
      } else if (place.type == OptionTypes.WORK) {
        work = place;
      }
    }
    // Favor home over work when both are in range. A place is in range when its distance is
    // not below homeRadius and below workRadius.
    if (home != null
            && (home.getLatLng() == null
                || !(GeoMath.distance(home.getLatLng(), latLng) < context.homeRadius))
            && home.getLatLng() != null
            && GeoMath.distance(home.getLatLng(), latLng) < context.workRadius) {
      // Home is chosen when it has a position at least homeRadius and under workRadius away; a
      // place without a position never matches. Example: with homeRadius 1000 and workRadius
      // 50000, a home 500 m away fails, so work is tried.
      matching = home;
    } else if (work != null
            && (work.getLatLng() == null
                || !(GeoMath.distance(work.getLatLng(), latLng) < context.homeRadius))
            && work.getLatLng() != null
            && GeoMath.distance(work.getLatLng(), latLng) < context.workRadius) {
      // Continuing the example, work 20 km away gives 1000 <= 20000 < 50000, so work is the
      // destination. A configured workRadius of 0 becomes Integer.MAX_VALUE in HubContext, leaving
      // no upper bound.
      matching = work;
    }

    if (matching != null) {
      // Create a waypoint for this location based on the desired entity.
      EntityType entityType = RouteTextFormatter.entityTypeFor(matching.type);
      // A place type with no EntityType ends the refresh with route status empty and no route
      // request.
      if (entityType == null) {
        context.status = HubState.empty;
        return;
      }
      PlaceMarkerBuilder destinationBuilder = Waypoint.builder();
      destinationBuilder.entityType = entityType;
      destinationBuilder.name = matching.getName();
      destinationBuilder.latLng = matching.getLatLng();
      destinationBuilder.displayName = matching.getDisplayName(context.owner.activity);
      destinationBuilder.isPersonal = true;
      // context.route is only overwritten here, so on the empty paths notifyListener still reports
      // any earlier destination.
      context.route = new Waypoint(destinationBuilder);
    } else {
      context.status = HubState.empty;
      return;
    }

    // Place routing request.
    context.status = HubState.pending;
    // Driving mode with default options and preferences, rebuilt into a RouteRequest4 below.
    bk baseRequest = context.routeOptions.createRequest(TravelMode.DRIVE,
        DirectionsRequestBuilder.DEFAULT_OPTIONS, DirectionsRequestBuilder.DEFAULT_PREFERENCES);
    bl requestCopy = (bl) baseRequest.a(br.e, null);
    requestCopy.G();
    bk copyInstance = requestCopy.b_3;
    ds.a.a(copyInstance.getClass()).b(copyInstance, baseRequest);
    RouteRequest4 routeRequest = (RouteRequest4) ((RouteRequestBuilder4) requestCopy).L();
    // Passed with the request; null is the default when the setting is absent.
    DistanceUnit distanceUnits =
            context.settings.getValue(SettingKey.distanceUnits, DistanceUnit.class, null);
    DirectionsParamsBuilder requestBuilder = new DirectionsParamsBuilder();
    requestBuilder.routeRequest = routeRequest;
    requestBuilder.distanceUnits = distanceUnits;
    requestBuilder.waypoints.add(start);
    requestBuilder.waypoints.add(context.route);
    // Each routed refresh takes a new session from the provider and replaces the stored one; a
    // null session throws.
    DirectionsSession directions = context.directionsProvider.a();
    if (directions == null) {
      throw new NullPointerException();
    }
    context.directionsEngine = directions;
    // Route status stays pending; nothing in this class moves it past pending.
    context.directionsEngine.startRouteWithDefaults(requestBuilder.build());
  }

  /**
   * Fire an update callback with the contents of the hub.
   */
  public final void notifyListener() {
    // With no listener the update is dropped; nothing is kept for a later listener.
    HubUpdateListener hubListener = listener;
    if (hubListener != null) {
      hubListener.onHubUpdated(hubRequest.state, context.status, context.route,
              hubRequest.response, context.waypoint);
    }
  }

  /**
   * Determine whether an error is likely to be fixed by a future retry.
   *
   * @param error error returned by the RPC callback.
   * @return boolean indicating whether this error is retriable.
   */
  static boolean isRetryableError(RequestError error) {
    // Any other error, including null, returns false.
    return (RequestError.NO_CONNECTIVITY.equals(error)
        || RequestError.TIMEOUT.equals(error));
  }

  /**
   * Generate a hub state from component request states.
   */
  public final int computeState() {
    final int state;
    // Ready comes first: no location yet, and either no fine location permission or location
    // disabled. Once location is set this branch is skipped.
    if (location == null
        && (!permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")
        || locationProvider.get().getLocationData().isDisabled())) {
      state = HubState.ready;
    } else if (context.status == HubState.failed || hubRequest.state == HubState.failed) {
      state = HubState.failed;
    } else if (hubRequest.state == HubState.shown) {
      state = HubState.shown;
    } else if (context.status == HubState.pending || hubRequest.state == HubState.pending) {
      state = HubState.pending;
    } else if (context.status == HubState.empty && hubRequest.state == HubState.empty) {
      state = HubState.empty;
    } else {
      // Other mixes, such as hub empty with route status still unset, give unset, which lets
      // refresh fetch again.
      state = HubState.unset;
    }
    return state;
  }
}

package com.google.android.apps.gmm.directions.commute.immersive.route;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.model2.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.messages.ViewMode;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.EntityType;

import java.util.concurrent.TimeUnit;

/** Controller that fetches and refreshes the route from origin to waypoints. */
public class CommuteRouteUpdater {

  /** Where we are currently getting the route from. */
  @f.a.a_2
  private DirectionsSession activeRequest;

  /** Callback to be notified of result-states. */
  private final RouteStateListener listener;

  /** Event bus. */
  public final EventBus eventBus;

  /** Executor used to schedule delayed work on the UI thread. */
  private final ExecutorProvider threadPool;

  /** Set by an event subscriber and passed on to the listener. */
  public boolean pendingRefresh = false;

  /** Origin from which to calculate the route. My-location if null. */
  @f.a.a_2
  private final Waypoint origin;

  /** Waypoints where we want to go. Immutable. */
  private final en<Waypoint> waypoints;

  /** Most recent route-request made by this controller. */
  @f.a.a_2
  public RouteRequest4 routeRequest;

  /** Most recent location fix received from events. */
  @f.a.a_2
  public LocationFix currentLocation;

  /** Time at which the current route was last updated. */
  public long lastRouteTime;

  /** Most recent successful route from our origin to our waypoints. */
  @f.a.a_2
  public Trip currentRoute;

  /** Route supplied at construction. */
  @f.a.a_2
  public Trip fallbackRoute;

  /** Two minutes, in milliseconds. */
  public static final long UPDATE_TIME = TimeUnit.MILLISECONDS.convert(2, TimeUnit.MINUTES);

  /** The timeout in milliseconds for a call to the route-fetching backend. */
  private static final long UPDATE_TIMEOUT = TimeUnit.SECONDS.toMillis(2);

  /** Current state of this controller, one of {@link CommuteStates}. */
  @f.a.a_2
  public int state;

  /** The earliest clock time, in millis, at which a pending result may be handled again. */
  private long nextUpdateTime;

  /** Reference to this controller handed to event subscribers. */
  public final ControllerRef controllerRef;

  /** Receiver for connectivity changes. */
  public final ConnectivityReceiver receiver;

  /** Clock. */
  public final Clock clock;

  /** Activity for context and registration. */
  public final Activity activity;

  /**
   * Supplies the last known location and the availability state of the location providers.
   */
  private final LocationProvider locationProvider;

  /** Used for fetching routes. */
  private final f.b.b_2<DirectionsSession> requesterProvider;

  /** Used for getting the current tile info. */
  private final MapController mapView;

  /** Used for extracting user's distance unit preference. */
  private final PreferenceStore preferences;

  /**
   * Stores collaborators; only threadPoolService is null-checked here. The updater starts with no
   * state (0), so notifyListener throws until a request sets one.
   */
  public CommuteRouteUpdater(Activity activity, Clock clock, EventBus eventBus, f.b.b_2<DirectionsSession> requesterProvider,
    LocationProvider locationProvider, MapController mapView, PreferenceStore preferences, ExecutorProvider threadPoolService,
    @f.a.a_2 Waypoint origin, en<Waypoint> waypoints, @f.a.a_2 Trip initialRoute, RouteStateListener listener) {

    this.activity = activity;
    this.clock = clock;
    this.eventBus = eventBus;
    this.requesterProvider = requesterProvider;
    this.locationProvider = locationProvider;
    this.preferences = preferences;
    this.mapView = mapView;
    this.origin = origin;
    this.waypoints = waypoints;
    this.listener = listener;

    currentRoute = null;
    // The initial route is kept apart from currentRoute and is never passed to the listener by
    // this class.
    fallbackRoute = initialRoute;
    // -1 marks that no route has been received yet; refreshRoute uses 0 when a new request clears
    // the route.
    lastRouteTime = -1;

    if (threadPoolService == null) {
      throw new NullPointerException(String.valueOf("threadPoolService"));
    }
    threadPool = threadPoolService;
    // Created last so both helpers get a fully initialized updater.
    controllerRef = new ControllerRef(this);
    receiver = new ConnectivityReceiver(this);
  }

  /**
   * Starts a new route fetch for the request and reports STATE_PENDING, or STATE_MY_LOCATION if no
   * start point is available. The first call always clears the route because routeRequest starts
   * null.
   */
  public final synchronized void refreshRoute(RouteRequest4 newRouteRequest) {

    // A different request invalidates the current route.
    if (!newRouteRequest.equals(routeRequest)) {
      currentRoute = null;
      lastRouteTime = 0;
    }
    routeRequest = newRouteRequest;

    DirectionsRequestBuilder builder = new DirectionsRequestBuilder();

    DistanceUnit distanceUnit = null;
    SettingKey distanceUnitsKey = SettingKey.distanceUnits;
    if (distanceUnitsKey.isValid()) {
      String storedValue = null;
      if (distanceUnitsKey.isValid()) {
        storedValue = preferences.getString(distanceUnitsKey.toString(), null);
      }
      // Left null when nothing is stored or the stored text does not parse, so the builder gets no
      // unit.
      distanceUnit = (DistanceUnit) PreferenceStore.parseEnum(DistanceUnit.class, storedValue, null);
    }
    builder.distanceUnit = distanceUnit;
    builder.routeRequest = newRouteRequest;
    builder.tileInfo = mapView.getTileInfo();

    // A fix delivered through events is preferred over the provider's cached location.
    LocationFix location = currentLocation != null ? currentLocation : locationProvider.getLastLocation();

    // Use my-location unless a provider is disabled by setting and every provider is disabled or missing.
    boolean useMyLocation = false;
    // Without a location state, useMyLocation stays false and the fixed origin is used. Example:
    // GPS disabled by setting but wifi available still uses the fix.
    if (locationProvider.hasLocationState()) {
      LocationAvailabilityState source = LocationAvailabilityState.DISABLED_BY_SETTING;
      LocationAvailabilityState hardware = LocationAvailabilityState.HARDWARE_MISSING;
      ConnectivityState connectivity = locationProvider.getLocationData();
      useMyLocation = ((connectivity.networkState != source && connectivity.wifiScanState != source && connectivity.gpsState != source)
        || !allIn(en.a(source, hardware), connectivity))
        && location != null;
    }
    if (useMyLocation) {
      builder.startPoint = location.getLatLng();
      // The fix becomes the first waypoint, ahead of every destination.
      builder.waypoints.add(Waypoint.of(activity, new LatLng2(location.getLatitude(), location.getLongitude())));
    } else {
      Waypoint o = origin;
      // With no usable origin, no request is sent. A later location event retries refreshRoute
      // while the state is STATE_MY_LOCATION.
      if (o == null || o.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
        state = CommuteStates.STATE_MY_LOCATION;
        notifyListener();
        return;
      }
      builder.waypoints.add(o);
    }

    for (Waypoint waypoint : waypoints) {
      builder.waypoints.add(waypoint);
    }

    // A fresh session per call. Results from earlier sessions no longer match activeRequest and
    // are dropped.
    activeRequest = requesterProvider.a();

    // Pending is reported before the request starts, so listeners see it before any result.
    state = CommuteStates.STATE_PENDING;
    notifyListener();

    activeRequest.startRoute(builder.build(), false, null, UPDATE_TIMEOUT);
    // Elapsed-realtime deadline for re-handling results. Example: started at 10,000 ms, so the
    // deadline is 12,000 ms.
    nextUpdateTime = clock.elapsedRealtime() + UPDATE_TIMEOUT;
  }

  /** Whether every provider state of {@code connectivity} is one of {@code disabled}. */
  private static boolean allIn(ef<LocationAvailabilityState> disabled, ConnectivityState connectivity) {
    return disabled.contains(connectivity.networkState) && disabled.contains(connectivity.wifiScanState)
      && disabled.contains(connectivity.gpsState);
  }

  /**
   * Handles the result of a route request.
   *
   * @param request The request that made this call.
   * @param response The result of the request.
   * @param isAuthoritative Whether the result came from the event bus rather than from a delayed re-check.
   */
  synchronized final void handleRouteResult(DirectionsRequestBuilder2 request, DirectionsResponse response, boolean isAuthoritative) {
    // Ignore results of requests that are no longer active.
    if (request != activeRequest) {
      return;
    }

    Trip trip = response.getTrip();

    if (response.isSuccessful() && response.isComplete() && isAuthoritative && trip != null) {
      // View mode 0 counts as OPTION_ONE here and below.
      int mode = ViewMode.forNumber(trip.data.metadata.viewMode);
      if ((mode != 0 ? mode : ViewMode.OPTION_ONE) == ViewMode.OPTION_THREE) {
        // The delay is clamped at 0. Example: a result at 10,500 ms with a deadline of 12,000 ms
        // is re-handled 1,500 ms later. The re-run passes false, so it cannot schedule again.
        long delayTime = Math.max(nextUpdateTime - clock.elapsedRealtime(), 0);
        threadPool.schedule(new CommuteUpdateTask(this, request), ThreadType.UI_THREAD, delayTime);
        return;
      }
    }

    // Checked in this order: error, no routes, no trip, then an empty route.
    if (response.hasError()) {
      state = CommuteStates.STATE_FAILED;
    } else if (!response.hasRoutes()) {
      state = CommuteStates.STATE_NO_ROUTE;
    } else if (trip == null) {
      state = CommuteStates.STATE_NO_ROUTE;
    } else if (trip.data.route.items.size() == 0) {
      state = CommuteStates.STATE_EMPTY;
    } else {
      // Moving from a non-OPTION_THREE route to an OPTION_THREE one keeps the old route and
      // returns without notifying.
      if (currentRoute != null) {
        int before = ViewMode.forNumber(currentRoute.data.metadata.viewMode);
        if ((before != 0 ? before : ViewMode.OPTION_ONE) != ViewMode.OPTION_THREE) {
          int after = ViewMode.forNumber(trip.data.metadata.viewMode);
          if ((after != 0 ? after : ViewMode.OPTION_ONE) == ViewMode.OPTION_THREE) {
            state = CommuteStates.STATE_READY;
            return;
          }
        }
      }

      int mode = ViewMode.forNumber(trip.data.metadata.viewMode);
      if ((mode != 0 ? mode : ViewMode.OPTION_ONE) == ViewMode.OPTION_THREE) {
        request.cancel();
      }

      // The same trip object within 2,000 ms of the last update is dropped silently. Example: last
      // update at 1,000,000 and now 1,001,500 gives 1,500 < 2,000.
      if (trip == currentRoute && clock.currentTimeMillis() - lastRouteTime < UPDATE_TIMEOUT) {
        return;
      }

      // Wall-clock time, unlike the elapsed-realtime deadline, and handed to the listener.
      lastRouteTime = clock.currentTimeMillis();
      currentRoute = trip;
      state = CommuteStates.STATE_READY;
    }

    // Failure states keep the previous currentRoute, so the listener may get an old route with a
    // failed state.
    notifyListener();
  }

  /** Notify the listener of our state. */
  public final void notifyListener() {
    // State 0 means no state was ever set; notifying then throws.
    int currentState = state;
    if (currentState == 0) {
      throw new NullPointerException();
    }
    // lastRouteTime is boxed, so the listener never gets null, even for -1 or 0.
    listener.onRouteStateChanged(currentState, currentRoute, lastRouteTime, pendingRefresh);
  }
}

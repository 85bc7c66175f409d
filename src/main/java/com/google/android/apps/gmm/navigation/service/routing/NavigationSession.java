/*
 * Runs one navigation session toward a non-empty list of destinations and keeps all progress in a
 * single NavState. The constructor builds that state either empty, which needs a travel mode, or
 * from a restored route snapshot. onStart reads the last location fix and builds a directions
 * request from it and the destinations. It then registers routeListener for FetchRequest events on
 * the event bus and starts the fetch; if the travel mode or location is missing, it stops guidance
 * instead. applyRoute turns a directions response into route data on the NavState and starts
 * guidance, and after a reroute it also schedules DeferredRestartTask.
 */
package com.google.android.apps.gmm.navigation.service.routing;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.api.DirectionsRequester;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.query.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.query.RouteRequestOptions;
import com.google.android.apps.gmm.directions.query.options.RouteRequestBuilder;
import com.google.android.apps.gmm.directions.query.waypoints.OriginFactory;
import com.google.android.apps.gmm.directions.query.waypoints.WaypointRequestFactory;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStepBuilder;
import com.google.android.apps.gmm.navigation.observer.NavigationObserver;
import com.google.android.apps.gmm.navigation.service.events.NavigationRerouteTrigger;
import com.google.android.apps.gmm.navigation.service.events.RerouteStateTracker;
import com.google.android.apps.gmm.navigation.service.events.RouteStateHandler;
import com.google.android.apps.gmm.navigation.service.routing.callback.RouteCallback;
import com.google.android.apps.gmm.navigation.service.routing.session.RouteSnapshot;
import com.google.android.apps.gmm.navigation.service.state.DestinationState;
import com.google.android.apps.gmm.navigation.service.state.GuidanceState;
import com.google.android.apps.gmm.navigation.service.state.SeverityLevels;
import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.service.state.RouteData;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.geo.entity.TravelMode;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.route.RouteMode;
import com.google.maps.proto.route.TransitSession;
import com.google.routing.proto.messages.DirectionsOptions;
import com.google.au.proto.TransitRouteDetails;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Interface for interacting with the main navigation session.
 */
public class NavigationSession extends RouteStateHandler {

  /**
   * Delay before the deferred restart after a reroute: six seconds is 6000 ms, and subtracting
   * 1500 ms gives 4500 ms.
   */
  private static final long REROUTE_DELAY_MS =
      (TimeUnit.SECONDS.toMillis(6) - 1500L);

  static {
    NavigationSession.class.getSimpleName();
  }

  /**
   * Set to the DirectionsSession created in onStart; stays null if onStart stops guidance before
   * building a request.
   */
  @f.a.a_2
  public DirectionsRequester directionsRequest = null;

  /**
   * Bound to this session; onStart registers it on the event bus for FetchRequest events before
   * the fetch begins.
   */
  public final RouteListenerImpl routeListener = new RouteListenerImpl(this);
  private final RouteCallback navigationListener;
  private final Application application;
  /**
   * The constructor checks that this is non-null and non-empty; onStart appends every entry after
   * the origin, and applyRoute reads only the first entry.
   */
  private final List<Waypoint> destinations;
  @f.a.a_2
  private final TravelMode startLocation;
  private final WaypointRequestFactory directionsApi;
  private final LocationProvider locationProvider;
  /**
   * onStart obtains the DirectionsSession for the fetch from this.
   */
  private final f.b.b_2<DirectionsSession> directionsProvider;
  /**
   * Schedules DeferredRestartTask on the background pool after a reroute is applied.
   */
  public final ExecutorProvider backgroundExecutor;
  /**
   * When true, onStart sends the request without a user action event.
   */
  public final boolean lowFidelity;
  public final Optional<RouteCallback> optionalState;
  private final PreferenceStore preferences;
  /**
   * Shared by applyRoute, DeferredRestartTask and getState; applyRoute writes its route data and
   * pendingRestart flag, and the task clears the flag.
   */
  public final NavState navigationState;

  /**
   * Creates a new instance of this class.
   */
  public NavigationSession(
      Application application, EventBus eventBus,
      PreferenceStore preferences, NavigationRerouteTrigger rerouteTrigger,
      RerouteStateTracker rerouteTracker,
      WaypointRequestFactory directionsApi,
      LocationProvider locationProvider,
      f.b.b_2<DirectionsSession> directionsProvider,
      ExecutorProvider backgroundExecutor,
      List<Waypoint> destinations,
      @f.a.a_2 RouteSnapshot routeSnapshot,
      @f.a.a_2 TravelMode startLocation,
      @f.a.a_2 NavigationObserver observer,
      boolean lowFidelity, @f.a.a_2 RouteCallback listener) {
    super(rerouteTrigger, eventBus);
    this.navigationListener = new NavigationCallbackImpl(this);
    // Destinations are validated before any other field is set: null throws NullPointerException,
    // and an empty list throws IllegalArgumentException.
    if (destinations == null) {
      throw new NullPointerException();
    }
    if (destinations.isEmpty()) {
      throw new IllegalArgumentException("Destinations must not be empty. There must be at least one destination.");
    }
    this.application = application;
    this.destinations = destinations;
    this.startLocation = startLocation;
    this.directionsApi = directionsApi;
    this.locationProvider = locationProvider;
    this.directionsProvider = directionsProvider;
    this.backgroundExecutor = backgroundExecutor;
    this.lowFidelity = lowFidelity;
    optionalState = listener != null
        ? Optional.of(listener)
        : (Optional<RouteCallback>) (Optional) Optional.absent();
    this.preferences = preferences;
    // Without a snapshot, the state starts with no route data and the travel mode must be present;
    // with a snapshot, the initial route state, details and transit session come from it.
    if (routeSnapshot == null) {
      if (this.startLocation == null) {
        throw new NullPointerException();
      }
      // The fresh state passes 2, no route data, Long.MAX_VALUE and true; the snapshot branch
      // differs only in its route data and in passing false.
      navigationState =
          new NavState(2, null, observer, navigationListener, Long.MAX_VALUE, true);
    } else {
      // Create the initial restart state.
      RouteState routeState = routeSnapshot.getRouteState();
      RouteDetails routeDetails = routeSnapshot.getRouteDetails();
      TransitSession session = routeSnapshot.transitSession;
      // A snapshot whose route details hold no routes is rejected with IllegalArgumentException.
      if (routeDetails.getRoutes().isEmpty()) {
        throw new IllegalArgumentException();
      }
      if (routeState == null) {
        throw new NullPointerException();
      }
      if (routeDetails == null) {
        throw new NullPointerException();
      }
      DestinationState destinationState = new DestinationState(routeState, routeDetails, session);
      navigationState = new NavState(
          2, destinationState, observer, navigationListener, Long.MAX_VALUE, false);
    }
  }

  /**
   * Starts the navigation.
   */
  @Override
  protected final void onStart() {
    // With no travel mode or no last location fix there is nothing to request from, so guidance
    // stops and no fetch starts.
    if (startLocation == null) {
      stopGuidance();
    } else {
      LocationFix location = locationProvider.getLastLocation();
      if (location == null) {
        // Fail to initialize without location.
        stopGuidance();
      } else {
        // Options built from startLocation, the standard route mode and the default request
        // options are resolved, then combined with startLocation into the route request.
        DirectionsOptions routeRequest = new RouteRequestBuilder(
            directionsApi.resolve(
                directionsApi.buildOptions(
                    startLocation,
                    RouteMode.STANDARD, RouteRequestOptions.DEFAULT)),
            startLocation
        ).build();
        // Create the routing request.
        DirectionsRequestBuilder requestBuilder =
            new DirectionsRequestBuilder();
        requestBuilder.origin = OriginFactory.create(location);
        requestBuilder.speed = location.getCurrentSpeed();
        PreferenceStore prefs = preferences;
        SettingKey distanceUnitSettingKey = SettingKey.distanceUnits;
        Enum distanceUnit;
        // The stored distance unit is read only when its setting key is syncable; otherwise the
        // request carries a null unit, and getEnum is given null as its fallback.
        if (distanceUnitSettingKey.isSyncable()) {
          String string = distanceUnitSettingKey.isSyncable()
              ? prefs.getString(distanceUnitSettingKey.toString(), null)
              : null;
          distanceUnit = PreferenceStore.getEnum(
              DistanceUnit.class, string,
              null);
        } else {
          distanceUnit = null;
        }
        requestBuilder.distanceUnit = (DistanceUnit) distanceUnit;
        requestBuilder.routeRequest = routeRequest;
        // The current position becomes an unnamed first waypoint, followed by every destination in
        // list order: destinations [A, B] give waypoints [current position, A, B].
        Waypoint originWaypoint = Waypoint.create((String) null,
            location != null ? new LatLng2(location.getLatitude(), location.getLongitude()) : null);
        requestBuilder.waypoints.add(originWaypoint);
        for (Waypoint waypoint : destinations) {
          requestBuilder.waypoints.add(waypoint);
        }
        // Full-fidelity requests carry a user action event built from the default instance, with
        // bit 0x800 of flags set and flagged set to true.
        if (!lowFidelity) {
          UserActionEventBuilder userActionEventBuilder =
              (UserActionEventBuilder) (bl) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
          userActionEventBuilder.G();
          UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
          userActionEvent.flags |= 0x800;
          userActionEvent.flagged = true;
          requestBuilder.userAction = (UserActionEvent) (bk) userActionEventBuilder.L();
        }
        DirectionsSession networkSession = directionsProvider.a();
        directionsRequest = networkSession;
        EventBus eventBus1 = eventBus;
        RouteListenerImpl localSubscriptions =
            routeListener;
        // A FetchRequest handler bound to routeListener is collected, and routeListener is
        // registered with it on the event bus, all before startRouteAndNotify is called.
        fn services =
            new gf<>();
        services.a(FetchRequest.class,
            new FetchRequestHandler(FetchRequest.class, localSubscriptions));
        eventBus1.register(localSubscriptions, (ge) services.a());
        networkSession.startRouteAndNotify(
            requestBuilder.build(), false,
            null);
      }
    }
  }

  /**
   * Converts a directions response into route data on navigationState and starts guidance; because
   * the method is synchronized, calls run one at a time. An initial response is always processed,
   * but a reroute is processed only when the state's severity is SEVERE and otherwise does
   * nothing. A null response throws NullPointerException.
   */
  synchronized final void applyRoute(DirectionsResponse routingLoad, boolean rerouted) {
    DestinationState routeCache = null;
    if (routingLoad == null) {
      throw new NullPointerException();
    }
    if (!rerouted
        || navigationState.severity == SeverityLevels.SEVERE) {
      Trip trip = routingLoad.getTrip();
      if (trip == null) {
        throw new NullPointerException();
      }
      // The transit session is read only when bit 0x40000 of patternType is set, with the default
      // instance used when routeSettings is null; otherwise the session is null.
      TransitRouteDetails details = trip.tripData.transitDetails;
      TransitSession transitSession;
      if ((details.patternType & 0x40000) == 0x40000) {
        transitSession = details.routeSettings;
        if (transitSession == null) {
          transitSession = TransitSession.DEFAULT_INSTANCE;
        }
      } else {
        transitSession = null;
      }
      // Route details are built from the trip with 0 as the last argument; null or empty details
      // leave routeCache null, which the branch below handles.
      RouteDetails routeDetails = RouteDetails.fromTrip(
          trip, application, 0);
      if (routeDetails != null
          && !routeDetails.getRoutes().isEmpty()
          && !routeDetails.getRoutes().isEmpty()) {
        // The step for the active route starts at the route's first step when it has any; when it
        // has no steps, firstStep and routeStep are left unset and isRouteStepValid is not set.
        int activeIndex = routeDetails.getActiveIndex();
        Route route = (Route) routeDetails.getRoutes().get(activeIndex);
        NavigationStepBuilder routeStepsBuilder =
            new NavigationStepBuilder();
        routeStepsBuilder.route = route;
        routeStepsBuilder.durationMs = route.durationMs;
        routeStepsBuilder.startIndex = route.startIndex;
        RouteStep[] steps = route.steps;
        if (steps != null
            && steps.length > 0) {
          routeStepsBuilder.firstStep = steps[0];
          // At load guidance heads for the first step.
          routeStepsBuilder.routeStep = steps[0];
          routeStepsBuilder.isRouteStepValid = true;
        }
        // At load the whole route is left to drive.
        routeStepsBuilder.remainingSeconds = (int) (route.durationMs / 1000);
        // The remaining time set just above truncates to whole seconds: a durationMs of 90500
        // gives 90.
        NavigationStep routeSteps =
            new NavigationStep(routeStepsBuilder);
        // A destination without a usable feature id but with a parent route
        // is replaced by the route's end waypoint.
        Waypoint destination = destinations.get(0);
        // Example: a destination with featureId ZERO and a parent route yields waypoints[1] of the
        // active route, while a destination with any other featureId is kept whether or not it has
        // a parent route.
        FeatureId featureId = destination.featureId;
        Waypoint effectiveDestination =
            ((featureId == null || featureId.equals(FeatureId.ZERO))
                && destination.parentRoute != null) ? routeSteps.route.waypoints[1] : destination;
        RouteState state = new RouteState(effectiveDestination, routeSteps);
        if (routeDetails.getRoutes().isEmpty()) {
          throw new IllegalArgumentException();
        }
        if (routeDetails == null) {
          throw new NullPointerException();
        }
        routeCache = new DestinationState(state, routeDetails, transitSession);
      }

      // Only a DestinationState that was actually built replaces the route data, and
      // pendingRestart records whether it came from a reroute.
      if (routeCache != null) {
        NavState restartState = navigationState;
        if (routeCache == null) {
          throw new NullPointerException();
        }
        restartState.routeData = (RouteData) routeCache;
        restartState.pendingRestart = rerouted;
        // Guidance starts at once; for a reroute, DeferredRestartTask clears pendingRestart and
        // starts guidance again 4500 ms later.
        startGuidance();
        if (rerouted) {
          backgroundExecutor.schedule(
              new DeferredRestartTask(this),
              ThreadType.BACKGROUND_THREADPOOL,
              REROUTE_DELAY_MS);
        }
      } else if (!rerouted) {
        stopGuidance();
      }
    }
  }

  @Override
  protected final GuidanceState getState() {
    return navigationState;
  }

}

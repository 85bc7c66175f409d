/*
 * Turns route requests for car places into directions fetches, keyed by the stops after the
 * departure. A request sits in noLocationRequests while fetchRoute has no location. It sits in
 * queuedRequests while requestRoute finds maxConcurrent fetches running, and in pendingRequests
 * while its fetch runs. RouteEventSubscriber moves requests along as location fixes and fetch
 * results arrive, and RouteDeliveryTask finishes delayed deliveries. Route options come from the
 * place's existing trip or from defaults, and then get option weights and an extension registry
 * applied. No event-driven step runs until register has been called.
 */
package com.google.android.apps.gmm.car.directions;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.model.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.directions.model.builder.RouteOptionsBuilder;
import com.google.android.apps.gmm.directions.model.defaults.RouteOptionsFactory;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.a.cu;
import com.google.common.a.cy;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.ah.search.result.Config;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.proto.LodgingKind;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.common.travel.TravelMode;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.routing.TripOptions;
import com.google.au.proto.RouteRequest4;
import com.google.routes.proto.RouteRequestParams;
import com.google.routes.proto.RouteRequestParamsBuilder;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Manages requesting and loading routes for car places.
 *
 * <p><b>Use on the UI thread only.</b>
 */
public class RouteRequestManager {

  /** Routes that are still loading are delivered no sooner than this long after the request. */
  public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3);

  /**
   * Requests with a fetch in flight, keyed by their remaining stops.
   */
  public final HashMap<en<Waypoint>, LocationRequest2> pendingRequests =
      new HashMap<>();

  /**
   * Requests that wait for a free slot while maxConcurrent fetches are in flight.
   */
  public final HashMap<en<Waypoint>, LocationRequest2> queuedRequests =
      new HashMap<>();

  /**
   * Requests made before any location was known; they are sent once a location arrives.
   */
  public final HashMap<en<Waypoint>, LocationRequest2> noLocationRequests =
      new HashMap<>();

  /** Remaining waypoints of the current navigation, without the first one. */
  public volatile Waypoint[] waypoints = new Waypoint[0];

  /** Subscriber target registered on the event bus. */
  public final ManagerHolder holder = new ManagerHolder(this);

  /** Number of register() calls. */
  public int refCount;

  /**
   * Used only to build the departure waypoint in startDirectionsFetch.
   */
  private final Application application;
  public final EventBus eventBus;
  /**
   * Supplies elapsedRealtime for the delivery delay and is passed to each LocationRequest2.
   */
  public final Clock clock;
  private final PreferenceStore prefs;
  /**
   * Runs the delayed RouteDeliveryTask on the UI thread.
   */
  public final ExecutorProvider scheduler;
  /**
   * May be null, in which case buildRouteRequest sends no camera.
   */
  @f.a.a_2
  private final MapController mapController;
  /**
   * Asked for a DirectionsSession on every fetch and every attachRouteFetcher call.
   */
  private final f.b.b_2<DirectionsSession> fetcherProvider;
  /**
   * Not null-checked, yet createRouteOptions reads its car parameters whenever the place has no
   * trip.
   */
  private final ServerParameters networkConfig;
  /**
   * Only handed, wrapped lazily, to the default route options factory.
   */
  private final AccountManager2 accountManager;

  /**
   * The maximum number of outstanding requests we can have at once. See queuedRequests.
   */
  public final int maxConcurrent;

  /**
   * The last known location - we keep this value around so that we know whether we should be
   * issuing directions requests to the server yet.
   */
  @f.a.a_2
  public LocationFix lastLocation;

    /**
     * Six dependencies are null-checked, but mapController, networkConfig and accountManager are
     * not. maxConcurrent is not validated, so a value of 0 or less makes queueRequest queue every
     * request and never start a fetch.
     */
    public RouteRequestManager(
        Application application,
        EventBus eventBus,
        Clock clock,
        PreferenceStore prefs,
        ExecutorProvider scheduler,
        @f.a.a_2 MapController mapController,
        f.b.b_2<DirectionsSession> fetcherProvider,
        ServerParameters networkConfig,
        AccountManager2 accountManager,
        int maxConcurrent) {
      if (application == null) {
        throw new NullPointerException();
      }
      this.application = application;
      if (eventBus == null) {
        throw new NullPointerException();
      }
      this.eventBus = eventBus;
      if (clock == null) {
        throw new NullPointerException();
      }
      this.clock = clock;
      if (prefs == null) {
        throw new NullPointerException();
      }
      this.prefs = prefs;
      if (scheduler == null) {
        throw new NullPointerException();
      }
      this.scheduler = scheduler;
      this.mapController = mapController;
      if (fetcherProvider == null) {
        throw new NullPointerException();
      }
      this.fetcherProvider = fetcherProvider;
      this.networkConfig = networkConfig;
      this.accountManager = accountManager;
      this.maxConcurrent = maxConcurrent;
    }

  /** Registers a reference to this manager; the event handlers are registered on the first one. */
  public final void register() {
    if (refCount == 0) {
      EventBus eventBus = this.eventBus;
      ManagerHolder subscriber = holder;
      // Each handler's number selects its case in RouteEventSubscriber.handleEvent, so these three
      // numbers must stay in step with that switch.
      fn handlers = new gf<>();
      handlers.a(FetchRequest.class,
          new RouteEventSubscriber(0, FetchRequest.class, subscriber, ThreadType.UI_THREAD));
      handlers.a(LocationEvent.class,
          new RouteEventSubscriber(1, LocationEvent.class, subscriber, ThreadType.UI_THREAD));
      handlers.a(NavigationTarget.class,
          new RouteEventSubscriber(2, NavigationTarget.class, subscriber, ThreadType.UI_THREAD));
      // The holder, not the manager, is the subscriber identity and the payload that every handler
      // casts back.
      eventBus.registerHandlers(subscriber, (ge) handlers.a());
    }
    refCount++;
  }

  /**
   * Route to the given place, optionally through the current waypoints.
   */
  public final void requestRoute(PlaceListItem placeListItem, RouteCallback callback, boolean includeWaypoints) {
    // The three request maps are plain HashMaps, so each entry point checks for the UI thread
    // first.
    ThreadType.UI_THREAD.checkOnThread(true);
    DirectionsResponse fetcherState = placeListItem.directionsFetcher;
    // Options reuse the place's current trip when its fetcher state has one and are otherwise
    // built from defaults; no option weights are applied here.
    LocationRequest2 locationRequest =
            new LocationRequest2(
                    placeListItem, callback,
                    createRouteOptions(fetcherState != null && fetcherState.hasTrip()
                                     ? placeListItem.directionsFetcher.getTrip()
                                             : null,
                            null,
                            placeListItem.extensionRegistry),
                    clock);
    // With includeWaypoints false, only the destination goes into the key.
    Waypoint[] remainingStops = includeWaypoints ? waypoints : new Waypoint[0];
    Waypoint destinationWaypoint = placeListItem.waypoint;

    // This key must equal what getRemainingStops later derives from the fetch's request waypoints,
    // or the result handler will not find this request.
    en<Waypoint> remainingStopKeys =
            (en) ((eo) ((eo) en.g().b(destinationWaypoint)).a(remainingStops)).a();
    // Unlike fetchRoute, this goes through queueRequest, so with no known location the request is
    // discarded instead of being held in noLocationRequests, and far-away stops drop it.
    queueRequest(remainingStopKeys, locationRequest);
    }

  /**
   * Route to the given place with the given option weights.
   *
   * @param placeListItem The destination of the route.
   * @param callback The callback.
   * @param filter The option weights, or null.
   */
  public final void requestRouteWithFilter(PlaceListItem placeListItem, RouteCallback callback,
      @f.a.a_2 OptionWeights filter) {
    ThreadType.UI_THREAD.checkOnThread(true);
    // With no intermediate stops, the key depends only on the destination waypoint.
    Waypoint[] carStops = new Waypoint[0];
    fetchRoute(placeListItem, (en) ((eo) ((eo) en.g().b(placeListItem.waypoint)).a(carStops)).a(),
        filter, callback);
  }
  /**
   * Route to the given place with the current waypoints as intermediate stops. This is a variant
   * of {@link RouteRequestManager#requestRouteWithFilter}.
   */
  public final void requestRouteForWaypoints(PlaceListItem placeListItem, RouteCallback callback,
      @f.a.a_2 OptionWeights filter) {
    ThreadType.UI_THREAD.checkOnThread(true);
    // Reads the volatile array once, so a later navigation update does not change this request.
    Waypoint[] carStops = waypoints;
    fetchRoute(placeListItem, (en) ((eo) ((eo) en.g().b(placeListItem.waypoint))
            .a(carStops)).a(), filter, callback);
  }

  /**
   * Sends the request now if a location is known, otherwise keeps it until one arrives.
   */
  public final void fetchRoute(
      PlaceListItem placeListItem,
      en<Waypoint> remainingStopKeys,
      @f.a.a_2 OptionWeights filter,
      RouteCallback callback) {
    ThreadType.UI_THREAD.checkOnThread(true);
    DirectionsResponse fetcherState = placeListItem.directionsFetcher;
    // Uses the same option source as requestRoute, but applies the given weights.
    RouteRequest4 routeOptions =
            createRouteOptions(fetcherState != null && fetcherState.hasTrip()
                       ? placeListItem.directionsFetcher.getTrip()
                               : null, filter,
                    placeListItem.extensionRegistry);
    LocationRequest2 locationRequest = new LocationRequest2(placeListItem, callback, routeOptions, clock);

    // Skips the distance check and the maxConcurrent limit of queueRequest; a null lastLocation
    // parks the request until the next location event.
    deliverOrQueue(remainingStopKeys, lastLocation, locationRequest);
  }

  /**
   * Sends, queues or drops a request, depending on the last location and the number of fetches in
   * flight.
   */
  final void queueRequest(
      en<Waypoint> remainingStopKeys, LocationRequest2 locationRequest) {
    // With no location the request is not stored anywhere, so its callback is not called for it.
    if (lastLocation == null) {
      return;
    }

    // Drop the request if any stop is too far from the last location.
    for (Waypoint waypoint : remainingStopKeys) {
      LatLng2 latLng = waypoint.position;
      // A stop without a position cannot be measured and does not block the request.
      if (latLng == null) {
        continue;
      }
      LocationFix lastLocation = this.lastLocation;
      float[] results = new float[1];
      LocationFix.distanceBetween(
              lastLocation.getLatitude(), lastLocation.getLongitude(), latLng.latitude,
              latLng.longitude, results);
      // One stop beyond 620,000 in distanceBetween's units drops the whole request; with stops at
      // 100,000 and 700,000 the loop returns at the second.
      if (results[0] > 620_000) {
        return;
      }
    }

    // With the window full the request waits, and a later request with an equal key replaces it in
    // queuedRequests.
    if (pendingRequests.size() >= maxConcurrent) {
      queuedRequests.put(remainingStopKeys, locationRequest);
    } else {
      // put returns the previous value. If an equal key is already pending, the new request takes
      // its place without a second fetch, and the running fetch's result goes to the newer
      // request.
      if (pendingRequests.put(remainingStopKeys, locationRequest) == null) {
        startDirectionsFetch(remainingStopKeys, lastLocation, /* queuedByDelay= */ true,
                locationRequest.request);
      }
    }
  }

  /** Starts loading a route for the given trip and attaches the fetcher to the place. */
  public final void attachRouteFetcher(
      PlaceListItem placeListItem, @f.a.a_2 LocationFix currentPosition, Trip trip) {
    ThreadType.UI_THREAD.checkOnThread(true);

    DirectionsResponse fetcherState = placeListItem.directionsFetcher;
    // Options come from the place's previous trip, not from the trip argument, which only supplies
    // waypoints and is passed to startLoadingRoute.
    RouteRequest4 routeOptions = createRouteOptions(fetcherState != null
                                                            ? fetcherState.hasTrip()
                                                                    ? placeListItem.directionsFetcher.getTrip()
                                                                    : null
                                                            : null, null,
            placeListItem.extensionRegistry);
    // queuedByDelay is false, and the waypoints come from trip.waypoints with no departure at the
    // current position prepended.
    DirectionsRequest request =
            buildRouteRequest(routeOptions, en.a(trip.waypoints), currentPosition, false);
    // This path does not use the request maps; the resulting loading state is stored directly on
    // the place.
    DirectionsSession fetcher = fetcherProvider.a();
    fetcher.startLoadingRoute(request, trip, false, 0);
    DirectionsResponse fetcherState2 = fetcher.build();
    if (fetcher == null) {
      throw new NullPointerException(String.valueOf("directionsFetcher"));
    }
    // The session must also be a DirectionsRequestBuilder2, or this cast throws
    // ClassCastException.
    placeListItem.routeFetcher = (DirectionsRequestBuilder2) fetcher;
    if (fetcherState2 == null) {
      throw new NullPointerException(String.valueOf("directionsFetcherState"));
    }
    placeListItem.directionsFetcher = fetcherState2;
  }

  private final void startDirectionsFetch(
      en<Waypoint> remainingStopKeys,
      LocationFix location,
      boolean queuedByDelay,
      RouteRequest4 routeOptions) {
    DirectionsSession fetcher = fetcherProvider.a();
    // The fetch departs from the given location, not from any trip the place already has.
    Waypoint newDeparture =
        Waypoint.fromLatLng(
            application, new LatLng2(location.getLatitude(), location.getLongitude()));
    // getRemainingStops drops the first waypoint of this list to recover the key, so the departure
    // has to come before the key's stops.
    en<Waypoint> fetcherWaypoints =
        (en) ((eo) ((eo) en.g()
            .b(newDeparture))
            .a(remainingStopKeys))
            .a();

    DirectionsRequest request =
        buildRouteRequest(routeOptions, fetcherWaypoints, location, queuedByDelay);

    RouteRequestParams routeRequestParams;
    // When the route options carry this bit, ask for a reroute with alternates from the new location.
    if ((routeOptions.bitField0 & 0x20000) == 131072) {
      RouteRequestParamsBuilder paramsBuilder =
          (RouteRequestParamsBuilder) (bl) RouteRequestParams.DEFAULT_INSTANCE.a(br.e, null);
      LodgingKind kind = LodgingKind.REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION;
      paramsBuilder.G();
      RouteRequestParams params = (RouteRequestParams) paramsBuilder.b_3;
      if (kind == null) {
        throw new NullPointerException();
      }
      params.bitField0 |= 1;
      params.rerouteKind = kind.number;
      routeRequestParams = (RouteRequestParams) (bk) paramsBuilder.L();
    } else {
      // Without that bit the fetch starts with no extra parameters.
      routeRequestParams = null;
    }
    // Its result is matched in RouteEventSubscriber's FetchRequest handler by the request's
    // remaining stops.
    fetcher.startRouteAndNotify(request, false, routeRequestParams);
  }

  final void deliverOrQueue(
      en<Waypoint> waypoints,
      @f.a.a_2 LocationFix location,
      LocationRequest2 locationRequest) {
    // A waiting request with an equal key is replaced, so only the newest one is kept.
    if (location == null) {
      // We will check after we receive a location and issue this directions request then.
      noLocationRequests.put(waypoints, locationRequest);
    } else if (pendingRequests.put(waypoints, locationRequest) == null) {
      // Reached only when no request with an equal key was pending; otherwise the new request
      // replaces it and reuses the running fetch.
      startDirectionsFetch(waypoints, location, /* queuedByDelay= */ false, locationRequest.request);
    }
  }

  /**
   * Builds the driving route options: from the trip when there is one, otherwise from defaults.
   * Option weights and the extension registry are applied when given.
   */
  private final RouteRequest4 createRouteOptions(
      @f.a.a_2 Trip currentTrip, @f.a.a_2 OptionWeights filter,
      @f.a.a_2 com.google.ag.q extensionRegistry) {
    RouteRequest4 routeOptions;
    // Without a trip, a factory builds drive options from lazily supplied preferences and account
    // manager, with null and absent for its other arguments.
    if (currentTrip == null) {
      ServerParameters networkConfig = this.networkConfig;
      PreferenceStore prefs = this.prefs;
      cu prefsSupplier = (cu) new cy<>(prefs);
      LazySingleton lazyPrefs = new LazySingleton<>(prefsSupplier);
      AccountManager2 accountManager = this.accountManager;
      cu accountSupplier = (cu) new cy<>(accountManager);
      LazySingleton lazyAccountManager = new LazySingleton<>(accountSupplier);
      com.google.common.base.Optional absent1 = com.google.common.base.Optional.absent();
      com.google.common.base.Optional absent2 = com.google.common.base.Optional.absent();
      RouteOptionsFactory factory =
          new RouteOptionsFactory(
              networkConfig, lazyPrefs, null, lazyAccountManager, null, absent1, absent2);
      // The car parameter decides whether the default options are refined further.
      if (!this.networkConfig.getCarParameters().refineRouteOptions) {
        routeOptions = factory.create(TravelMode.DRIVE, TripOptions.DEFAULT,
                TripCardTypes.TYPE_TWO);
      } else {
        routeOptions = factory.refine(factory.create(TravelMode.DRIVE, TripOptions.DEFAULT,
                TripCardTypes.TYPE_TWO));
      }
    } else {
      // Reuses the options stored with the trip, parsed against the RouteRequest4 default
      // instance.
      routeOptions = currentTrip.routeOptionsData.parse(
          (dp) RouteRequest4.defaultInstance.a(br.d, null), RouteRequest4.defaultInstance);
    }

    // Weights are applied first and then the extension registry, each rebuilding from the previous
    // result so both take effect.
    if (filter != null) {
      RouteOptionsBuilder optionsBuilder = new RouteOptionsBuilder(routeOptions, TravelMode.DRIVE);
      optionsBuilder.weights = filter.weights;
      routeOptions = optionsBuilder.build();
    }
    if (extensionRegistry != null) {
      RouteOptionsBuilder optionsBuilder = new RouteOptionsBuilder(routeOptions, TravelMode.DRIVE);
      optionsBuilder.hasExtensionRegistry = true;
      optionsBuilder.extensionRegistry = extensionRegistry;
      routeOptions = optionsBuilder.build();
    }
    return routeOptions;
  }

  /**
   * Creates a route request, with the map camera when a map is present.
   */
  private final DirectionsRequest buildRouteRequest(
      RouteRequest4 routeOptions,
      en<Waypoint> waypoints,
      @f.a.a_2 LocationFix currentPosition,
      boolean queuedByDelay) {
    MapController mapController = this.mapController;
    SegmentInfo cameraInfo;

    if (mapController != null) {
      // Pending map changes are flushed first so the camera read below reflects them.
      mapController.flushPending();

      MapCamera camera2;
      // When the frame state is INVALID, a new MapCamera built from the renderer camera is used;
      // otherwise the renderer camera itself is used.
      if (FrameState.current.get() == FrameState.INVALID) {
        MapCamera liveCamera = mapController.mapRendererProvider.a().getCamera();
        camera2 = new MapCamera(liveCamera);
      } else {
        camera2 = mapController.mapRendererProvider.a().getCamera();
      }

      CameraPosition initialCameraPosition = camera2.position;
      // Density and field of view come from the renderer camera even when camera2 is the new
      // MapCamera.
      ProjectionCamera projectionCamera = mapController.mapRendererProvider.a().getCamera();
      SegmentInfo cameraProto =
          CameraPosition.toProto(
              initialCameraPosition,
              projectionCamera.pixelDensity,
              projectionCamera.fieldOfView,
              mapController.screenCenter.x,
              mapController.screenCenter.y);

      camera2.assertCameraThread();

      // The proto camera's target is replaced below by this world point, converted to latitude and
      // longitude.
      WorldPoint targetPoint = camera2.targetPoint;
      bl protoBuilder = (bl) cameraProto.a(br.e, null);
      protoBuilder.G();
      bk builderMessage = protoBuilder.b_3;
      ds.a.a(builderMessage.getClass()).b(builderMessage, cameraProto);
      SegmentInfoBuilder cameraBuilder = (SegmentInfoBuilder) protoBuilder;
      GeoPointBuilder pointBuilder = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);

      // Mercator y to latitude.
      double halfLatitude =
          Math.atan(Math.exp(targetPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      pointBuilder.G();
      GeoPoint latitudePoint = (GeoPoint) pointBuilder.b_3;
      latitudePoint.flags |= 2;
      // Doubling the half angle and multiplying by degrees per radian gives the latitude in
      // degrees.
      latitudePoint.latitude_ = (halfLatitude + halfLatitude) * 57.29577951308232;
      double targetPointLon = WorldPoint.xToLongitude(targetPoint.x);
      pointBuilder.G();
      GeoPoint longitudePoint = (GeoPoint) pointBuilder.b_3;
      longitudePoint.flags |= 1;
      longitudePoint.longitude_ = targetPointLon;
      GeoPoint oldTarget = cameraProto.target;
      // Altitude is carried over from the previous target, or from the default instance when there
      // was none.
      double altitude = (oldTarget == null ? GeoPoint.DEFAULT_INSTANCE : oldTarget).altitude_;
      pointBuilder.G();
      GeoPoint altitudePoint = (GeoPoint) pointBuilder.b_3;
      altitudePoint.flags |= 4;
      altitudePoint.altitude_ = altitude;
      cameraBuilder.G();
      SegmentInfo cameraMessage = (SegmentInfo) cameraBuilder.b_3;
      cameraMessage.target = (GeoPoint) (bk) pointBuilder.L();
      cameraMessage.bitField0 |= 1;
      cameraInfo = (SegmentInfo) (bk) cameraBuilder.L();
    } else {
      cameraInfo = null;
    }

    // With no position, the request carries no location config.
    Config currentPositionConfig = currentPosition != null ? currentPosition.getConfig() : null;
    PreferenceStore prefs = this.prefs;
    SettingKey distanceUnitsKey = SettingKey.distanceUnits;
    Enum storedUnit;
    // The stored distance unit is read only when the setting is persisted; otherwise it stays
    // null.
    if (distanceUnitsKey.isPersisted()) {
      String value = distanceUnitsKey.isPersisted()
          ? prefs.getString(distanceUnitsKey.toString(), null)
          : null;
      storedUnit = PreferenceStore.getEnum(DistanceUnit.class, value, null);
    } else {
      storedUnit = null;
    }
    DistanceUnit distanceUnit = (DistanceUnit) storedUnit;

    UserActionEventBuilder userActionEventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    userActionEventBuilder.G();
    UserActionEvent eventMessage = (UserActionEvent) userActionEventBuilder.b_3;
    // Records queuedByDelay on the user action event: true from queueRequest, false from
    // deliverOrQueue and attachRouteFetcher.
    eventMessage.bitField0 |= 0x800;
    eventMessage.queuedByDelay = queuedByDelay;
    UserActionEvent event = (UserActionEvent) (bk) userActionEventBuilder.L();

    DirectionsRequestBuilder builder = new DirectionsRequestBuilder();
    builder.camera = cameraInfo;
    builder.location = currentPositionConfig;
    // The list is cleared before adding so only the given waypoints are sent, in their given
    // order.
    builder.waypoints.clear();
    builder.waypoints.addAll(waypoints);
    builder.routeOptions = routeOptions;
    builder.userAction = event;
    builder.distanceUnit = distanceUnit;
    builder.fromCar = true;
    return builder.build();
  }

  /**
   * Returns the requested waypoints of the given state without the first one, or null if there
   * are fewer than two.
   */
  @f.a.a_2
  static en<Waypoint> getRemainingStops(DirectionsResponse fetcherState) {
    en<Waypoint> originalWaypoints =
        fetcherState.getRequest().waypoints;

    // Skip the first waypoint, the departure.
    en<Waypoint> remainingStops;
    // Fewer than two waypoints means no stop after the departure, so null is returned instead of
    // an empty list.
    if (originalWaypoints.size() < 2) {
      originalWaypoints.size();
      remainingStops = null;
    } else {
      // For request waypoints [W0, W1, W2] this returns the subList view [W1, W2].
      remainingStops = (en) originalWaypoints.subList(1, originalWaypoints.size());
    }
    return remainingStops;
  }
}

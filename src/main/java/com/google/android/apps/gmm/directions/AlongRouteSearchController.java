/*
 * Starts a search for a place to fill one waypoint of a directions request, and searches along the
 * current route when the target lies between other waypoints. searchAlongRoute drops empty
 * waypoints. It then either reuses the route cached by updateCachedRoute, or starts a route fetch
 * and registers a RouteFetchListener on the event bus, keeping the index, tag, query and
 * clientEvent in fields until the route arrives. startSearch builds the TripDetails request and
 * hands the resulting SearchResult to the SearchStateListener, keeping it as pendingSearch.
 * cancelPendingSearch stops that search, and resetState clears the pending fields and unregisters
 * from the bus.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.event.RouteFetchEvent;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.model2.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.location.LocationPoint;
import com.google.android.apps.gmm.map.routing.trip.InsertType;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.routing.trip.WaypointInsertion;
import com.google.android.apps.gmm.map.util.ThreadChecks;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.search.navigation.SearchFlags;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.search.service.SearchService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.DirectionsMetrics;
import com.google.au.proto.AddressMessage;
import com.google.au.proto.AddressMessageBuilder;
import com.google.au.proto.search.RouteRequest;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.PolylineEncoding;
import com.google.maps.proto.RouteSegmentContext;
import com.google.maps.proto.RouteSegmentContextBuilder;
import com.google.maps.proto.SearchAlongRouteContext;
import com.google.maps.proto.SearchAlongRouteContextBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.routing2.BinaryPayload;
import com.google.maps.routing2.BinaryPayloadBuilder;
import com.google.maps.routing2.Category;
import com.google.maps.proto.directions.ModeOptions;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.directions.RouteStatus;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Protobuf;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Controls making search "along-the-route" type of queries.
 */
class AlongRouteSearchController {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/az");
  /**
   * Directions-related metrics.
   */
  public final ClearcutTimingTask failedTimer;
  /**
   * Like failedTimer, each of these timing tasks comes from a ClearcutTimingSession that the
   * constructor looks up by metric, and startSearch touches all four before a search begins.
   */
  public final ClearcutTimingTask noResultsTimer;
  public final ClearcutTimingTask offlineTimer;
  public final ClearcutTimingTask onlineTimer;
  /**
   * Store of the directions waypoints.
   */
  public final WaypointStore waypointStore;
  public final FragmentCallbacks fragmentCallbacks;
  public final EventBus eventBus;
  public final Lazy<SearchService> searchService;
  private final Activity activity;
  private final ServerParameters serverParameters;
  private final DirectionsHistoryStore historyStore;
  private final Lazy<SearchStateListener> searchStateListener;
  private final MapController mapController;
  private final f.b.b_2<DirectionsSession> directionsSessionProvider;
  /**
   * Index fields, pendingRequest, query, tag and clientEvent below are set together when a route
   * fetch is started and cleared together by resetState.
   */
  public final EventLogger eventLogger;
  /**
   * Index of the target waypoint of the pending search.
   */
  public int waypointIndex = -1;
  /**
   * Target waypoint index once the empty waypoints have been dropped.
   */
  public int adjustedWaypointIndex = -1;
  /**
   * Search currently in progress, if any.
   */
  @f.a.a_2
  public SearchResult pendingSearch;
  /**
   * Route fetch started so that a search can be made along it. Null if none is pending.
   */
  @f.a.a_2
  public DirectionsRequestBuilder2 pendingRequest;
  /**
   * Raw query string of the pending search. Null if no search is pending.
   */
  @f.a.a_2
  public String query;
  /**
   * Tag of the pending search. Null if no search is pending.
   */
  @f.a.a_2
  public String tag;
  /**
   * Logging parameters of the pending search, if any.
   */
  @f.a.a_2
  public UserActionEvent clientEvent;
  // True while the route fetch listener is registered on the event bus.
  private boolean registered;

  /**
   * Route reused by searchAlongRoute to skip a new route fetch. It is only non-null after
   * updateCachedRoute saw a routable mode and a route whose status was SUCCESS.
   */
  @f.a.a_2
  private Trip cachedRoute;

  // Index of the selected route within the cached route.
  private int cachedRouteIndex = -1;

  /**
   * Only stores its collaborators and creates one timing task per along-route metric. It starts no
   * search and registers nothing on the event bus.
   */
  public AlongRouteSearchController(
      WaypointStore waypointStore,
      FragmentCallbacks baseFragment,
      Activity activity,
      EventBus eventBus,
      ServerParameters networkConfig,
      DirectionsHistoryStore searchConfig,
      Lazy<SearchService> searchManager,
      Lazy<SearchStateListener> searchService,
      MapController mapView,
      f.b.b_2<DirectionsSession> routeSearchTaskProvider,
      EventLogger eventLogger,
      AnalyticsLogger analyticsLogger) {
    // Each lookup result is cast to ClearcutTimingSession, so the logger must return that type for
    // these four metrics or construction fails with a ClassCastException.
    this.failedTimer = ((ClearcutTimingSession) analyticsLogger
        .lookup(DirectionsMetrics.DIRECTIONS_SEARCH_ALONG_ROUTE_TIME_FAILED)).newTask();
    this.noResultsTimer = ((ClearcutTimingSession) analyticsLogger
        .lookup(DirectionsMetrics.DIRECTIONS_SEARCH_ALONG_ROUTE_TIME_NO_RESULTS)).newTask();
    this.offlineTimer = ((ClearcutTimingSession) analyticsLogger
        .lookup(DirectionsMetrics.DIRECTIONS_OFFLINE_SEARCH_ALONG_ROUTE_TIME)).newTask();
    this.onlineTimer = ((ClearcutTimingSession) analyticsLogger
        .lookup(DirectionsMetrics.DIRECTIONS_ONLINE_SEARCH_ALONG_ROUTE_TIME)).newTask();
    this.waypointStore = waypointStore;
    this.fragmentCallbacks = baseFragment;
    this.activity = activity;
    this.eventBus = eventBus;
    this.serverParameters = networkConfig;
    this.historyStore = searchConfig;
    this.searchService = searchManager;
    this.searchStateListener = searchService;
    this.mapController = mapView;
    this.directionsSessionProvider = routeSearchTaskProvider;
    this.eventLogger = eventLogger;
  }

  /**
   * Caches the selected route of the given state if its travel mode is routable and the route was
   * fetched successfully, and clears the cached route otherwise.
   */
  public final void updateCachedRoute(DirectionsState directionsState) {
    TravelOptions mode = directionsState.getTravelOptions();
    // For a mode that is not routable, any previous cache is dropped, so a later searchAlongRoute
    // cannot reuse a route from another mode.
    if (!TravelModes.isRoutable(mode.getMode(), this.serverParameters)) {
      this.cachedRoute = null;
      this.cachedRouteIndex = -1;
    } else {
      // A missing trip in the route result also clears the cache rather than keeping an older
      // route.
      Trip route = (Trip) mode.getRouteResult().getTrip().get();
      if (route == null) {
        this.cachedRoute = null;
        this.cachedRouteIndex = -1;
      } else {
        // RouteStatus.forNumber yields null for a status number it does not know, and that null is
        // treated as SUCCESS. So only a known non-success status clears the cache.
        RouteStatus routeStatus = RouteStatus.forNumber(route.routeData.details.status);
        if ((routeStatus == null ? RouteStatus.SUCCESS : routeStatus) != RouteStatus.SUCCESS) {
          this.cachedRoute = null;
          this.cachedRouteIndex = -1;
        } else {
          this.cachedRoute = route;
          // The selected index is stored with the trip, and searchAlongRoute compares the travel
          // mode of this index against the request.
          this.cachedRouteIndex = mode.getRouteResult().getSelectedRouteIndex();
        }
      }
    }
  }

  /**
   * Cancels any pending search, then attempts to search for a new waypoint that replaces the
   * waypoint at the given index. Returns true if a search or the route fetch it needs was started.
   *
   * @param directionsState the current directions state
   * @param i the index of the target waypoint
   * @param tag tag passed on to the search request
   * @param query the raw query string
   * @param clientEvent logging parameters of the search, may be null
   */
  public final boolean searchAlongRoute(DirectionsState directionsState, int i, String tag,
      String query, @f.a.a_2 UserActionEvent clientEvent) {
    // Any earlier search or pending route fetch is dropped first, even when this call later
    // returns false.
    cancelPendingSearch();
    // Only when this check on the query passes is anything started. Otherwise the method falls
    // through and returns false with all pending state already reset.
    if (!com.google.common.a.bf.a(query)) {
      int waypointStoreSize = directionsState.getWaypoints().size();

      // The index is checked against the waypoint count before the travel mode. So a bad index
      // throws IndexOutOfBoundsException even when the mode would make the call return false.
      if (i < 0 || i >= waypointStoreSize) {
        String message;
        if (i < 0) {
          message = com.google.common.a.ct.a("%s (%s) must not be negative", "index", i);
        } else {
          if (waypointStoreSize < 0) {
            throw new IllegalArgumentException("negative size: " + waypointStoreSize);
          }
          message = com.google.common.a.ct.a("%s (%s) must be less than size (%s)", "index", i,
              waypointStoreSize);
        }
        throw new IndexOutOfBoundsException(message);
      } else {
        // Returning false here leaves nothing pending, because cancelPendingSearch already ran.
        if (!TravelModes.isRoutable(directionsState.getTravelOptions().getMode(),
            this.serverParameters)) {
          // Searching along the route needs a routable travel mode.
          return false;
        } else {
          Waypoint waypoint;
          WaypointInsertion insertion;

          // Collect the other non-empty waypoints, shifting the target index past dropped ones.
          List<Waypoint> remainingWaypoints = new ArrayList<Waypoint>();
          // adjustedIndex is the target's position in remainingWaypoints if it were put back.
          // Example: waypoints [A, EMPTY, B, C] with i = 3 give remainingWaypoints [A, B] and
          // adjustedIndex 2, because one empty waypoint sat before the target. Empty waypoints
          // after the target do not shift it.
          int adjustedIndex = i;
          for (int j = 0; j < directionsState.getWaypoints().size(); j++) {
            waypoint = (Waypoint) directionsState.getWaypoints().get(j);
            if (j != i) {
              if (!waypoint.equals(Waypoint.EMPTY)) {
                remainingWaypoints.add(waypoint);
              } else if (j < i) {
                adjustedIndex--;
              }
            }
          }

          // With two or more other waypoints there is a route to search along, so an insertion
          // must come from a real trip, either cached or freshly fetched.
          if (remainingWaypoints.size() >= 2) {
            // A missing modeOptions reads as the default instance, and an unknown travel-mode
            // number falls back to MIXED. The same rule is used in the branch for fewer than two
            // waypoints.
            ModeOptions requestedModes = directionsState.getRouteRequest().modeOptions;
            TravelMode requestTravelMode = TravelMode.forNumber(
                (requestedModes == null ? ModeOptions.DEFAULT_INSTANCE : requestedModes)
                    .travelMode);
            if (requestTravelMode == null) {
              requestTravelMode = TravelMode.MIXED;
            }
            RouteRequest routeRequest = directionsState.getRouteRequest();

            // The cached route is reused only when it exists, has a selected index, has the same
            // travel mode, was made from an equal RouteRequest (parsed back from the trip's
            // serialized request) and has the same waypoints as remainingWaypoints. Any mismatch
            // means a fresh route fetch.
            if (this.cachedRoute == null || this.cachedRouteIndex < 0
                || requestTravelMode != this.cachedRoute.getTravelMode(this.cachedRouteIndex)
                || !SearchUtils.isSameRequest(routeRequest, this.cachedRoute.serializedRequest.parse(
                    (Parser) RouteRequest.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER,
                        null),
                    RouteRequest.DEFAULT_INSTANCE))
                || !SearchUtils.isSameWaypoints(Arrays.asList(this.cachedRoute.waypoints),
                    remainingWaypoints)) {

              // The fetch asks for a route through the remaining waypoints only, so the target
              // waypoint is not part of the route being fetched.
              DirectionsRequestBuilder directionsRequestBuilder = new DirectionsRequestBuilder();

              directionsRequestBuilder.source = directionsState.getSource();
              directionsRequestBuilder.waypoints.clear();
              directionsRequestBuilder.waypoints.addAll(remainingWaypoints);
              // The route request is passed through RouteRequests.withDisabledFlag rather than
              // copied as it stands. Session id and route index come from the current state.
              directionsRequestBuilder.routeRequest = RouteRequests
                  .withDisabledFlag(directionsState.getRouteRequest());

              directionsRequestBuilder.sessionId = directionsState.getSessionId();
              directionsRequestBuilder.routeIndex = directionsState.getRouteIndex();

              // The fetch is marked as not user-initiated and gets its own client event. The
              // caller's clientEvent is kept in a field for the later search instead.
              directionsRequestBuilder.userInitiated = false;
              UserActionEventBuilder eventBuilder =
                  (UserActionEventBuilder) (GeneratedMessageLite.Builder) UserActionEvent
                      .DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

              int veType = com.google.common.logging.y.aK.dU;
              eventBuilder.copyOnWrite();
              UserActionEvent event = (UserActionEvent) eventBuilder.instance;
              event.flags |= 64;
              event.durationMs = veType;

              directionsRequestBuilder.clientEvent =
                  (UserActionEvent) ((GeneratedMessageLite) eventBuilder.build());

              DirectionsRequest directionsRequest = directionsRequestBuilder.build();

              // Every fetch takes its session from directionsSessionProvider, and the session is
              // stored as pendingRequest below.
              DirectionsSession directionsSession = this.directionsSessionProvider.a();

              // The registered flag keeps repeated fetches from adding a second listener.
              // resetState unregisters and clears it, and cancelPendingSearch runs resetState at
              // the start of every call.
              if (!this.registered) {
                EventBus eventBus = this.eventBus;
                com.google.common.c.fn handlers = new com.google.common.c.gf<>();

                Class<RouteFetchEvent> eventClass = RouteFetchEvent.class;
                Class rawEventClass = RouteFetchEvent.class;
                ThreadType threadType = ThreadType.UI_THREAD;

                // RouteFetchEvent is handled on the UI thread by a RouteFetchListener that holds
                // this controller.
                handlers.a(eventClass, new RouteFetchListener(rawEventClass, this, threadType));
                eventBus.register(this, (com.google.common.c.ge) handlers.a());
                this.registered = true;
              }

              // The second argument is true exactly when historyStore is disabled, the same
              // condition that makes startSearch mark its result LIMITED.
              directionsSession.start(directionsRequest, !this.historyStore.enabled, null);

              // The fields are filled only after the fetch is started. The listener can then find
              // the original index i, the index adjusted for dropped empties, and the search
              // inputs to use once the route arrives.
              this.pendingRequest = directionsSession;
              this.waypointIndex = i;
              this.adjustedWaypointIndex = adjustedIndex;
              this.tag = tag;
              this.query = query;
              this.clientEvent = clientEvent;

            } else {
              Trip trip = this.cachedRoute;
              if (trip == null) {
                throw new NullPointerException();
              }
              // A cache hit searches at once: the insertion uses the cached trip, its selected
              // route and the adjusted index, while startSearch gets the original index i.
              insertion = WaypointInsertion.create(trip, this.cachedRouteIndex, adjustedIndex);

              startSearch(i, insertion, tag, query, clientEvent);
            }
          } else {
            // With fewer than two other waypoints, waypoint is the single remaining one, or null
            // when every other waypoint is empty.
            if (!remainingWaypoints.isEmpty()) {
              waypoint = remainingWaypoints.get(0);
            } else {
              waypoint = null;
            }
            ModeOptions requestedModes = directionsState.getRouteRequest().modeOptions;
            TravelMode requestTravelMode = TravelMode.forNumber(
                (requestedModes == null ? ModeOptions.DEFAULT_INSTANCE : requestedModes)
                    .travelMode);
            if (requestTravelMode == null) {
              requestTravelMode = TravelMode.MIXED;
            }
            RouteRequest routeRequest = directionsState.getRouteRequest();
            // The condition reads adjustedIndex == 0 or (adjustedIndex == 1 and a waypoint
            // exists). Example: [EMPTY, A] with i = 0 gives adjustedIndex 0, which inserts before
            // A. [A, X] with i = 1 gives adjustedIndex 1 with waypoint A, which inserts after A.
            if (adjustedIndex == 0 || adjustedIndex == 1 && waypoint != null) {

              // This insertion has no trip and route index -1, so startSearch cannot resolve a
              // route leg for it and builds no along-route context or location point.
              insertion = new WaypointInsertion(null, -1, adjustedIndex, InsertType.INSERT,
                  waypoint != null ? new Waypoint[]{waypoint} : new Waypoint[0],
                  requestTravelMode, routeRequest);

              startSearch(i, insertion, tag, query, clientEvent);

            } else {
              // Any other adjusted index has no neighbour to insert next to, so the call fails
              // instead of starting a search.
              String valueOf = String.valueOf("Search target waypoint index is out of bounds");
              throw new IllegalArgumentException(valueOf);
            }
          }
          // True means either a search was started or a route fetch is pending. In the second case
          // the search itself starts later.
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds and starts the search for one insertion. index is the original waypoint index, used for
   * the waypoint store selection and the result callback. waypointInsertion decides whether an
   * along-route context or an address is attached. query must be non-null, or this throws
   * NullPointerException.
   */
  final void startSearch(
      int index,
      WaypointInsertion waypointInsertion,
      String tag,
      String query,
      @f.a.a_2 UserActionEvent clientEvent) {
    UserActionEventBuilder eventBuilder;

    // The target waypoint is selected in the store before the request is built.
    this.waypointStore.select(index);
    if (clientEvent != null) {
      // A caller's clientEvent is copied into a new builder by merging, so editing its flags below
      // does not change the caller's message.
      GeneratedMessageLite.Builder copyBuilder = (GeneratedMessageLite.Builder) clientEvent
          .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      copyBuilder.copyOnWrite();
      GeneratedMessageLite instance = copyBuilder.instance;
      Protobuf.INSTANCE.schemaFor((Class) instance.getClass()).mergeFrom(instance, clientEvent);
      eventBuilder = (UserActionEventBuilder) copyBuilder;
    } else {
      eventBuilder = (UserActionEventBuilder) ((GeneratedMessageLite.Builder) UserActionEvent
          .DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
    }

    // The search's client event gets the same flag bit 64 as the route fetch's event, but a
    // different veType value in durationMs.
    int veType = com.google.common.logging.y.aI.dU;
    eventBuilder.copyOnWrite();
    UserActionEvent event = (UserActionEvent) eventBuilder.instance;
    event.flags |= 64;
    event.durationMs = veType;

    TripDetailsBuilder builder2 =
        (TripDetailsBuilder) ((GeneratedMessageLite.Builder) TripDetails.DEFAULT_INSTANCE
            .dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
    builder2.copyOnWrite();
    TripDetails tripDetails = (TripDetails) builder2.instance;
    if (query == null) {
      throw new NullPointerException();
    }
    // Each field set on the TripDetails instance also sets its own bit in kind: 1 for label, 2 for
    // segmentInfo, 1 << 24 for userActionEvent, 1 << 30 for alongRouteContext and 1 << 26 for
    // contactInfo.
    tripDetails.kind |= 1;
    tripDetails.label = query;

    MapController mapView = this.mapController;
    // The map must be read on the UI thread. Pending map changes are flushed first so the camera
    // position reflects the current view.
    ThreadChecks.UI.verify();
    mapView.flushPending();
    CameraPosition cameraPosition = mapView.mapRendererProvider.get().getCamera().cameraPosition;
    ProjectionCamera camera = mapView.mapRendererProvider.get().getCamera();
    // The segment info is derived from the camera position, pixel density, field of view and the
    // map's screen centre.
    SegmentInfo details = CameraPosition.toSegmentInfo(cameraPosition, camera.pixelDensity,
        camera.fieldOfView, mapView.screenCenter.x, mapView.screenCenter.y);
    builder2.copyOnWrite();
    TripDetails tripDetails2 = (TripDetails) builder2.instance;
    if (details == null) {
      throw new NullPointerException();
    }
    tripDetails2.segmentInfo = details;
    tripDetails2.kind |= 2;

    UserActionEvent builtEvent = (UserActionEvent) ((GeneratedMessageLite) eventBuilder.build());
    builder2.copyOnWrite();
    TripDetails tripDetails3 = (TripDetails) builder2.instance;
    if (builtEvent == null) {
      throw new NullPointerException();
    }
    tripDetails3.userActionEvent = builtEvent;
    tripDetails3.kind |= 1 << 24;

    int targetIndex = waypointInsertion.insertIndex;
    // Only an insertion strictly inside the waypoint list is a middle insertion that gets a
    // SearchAlongRouteContext. Example: with three waypoints, insertIndex 1 or 2 qualifies, but 0
    // or 3 do not.
    if (targetIndex > 0 && targetIndex < waypointInsertion.waypoints.length) {
      Activity activity = this.activity;
      SearchAlongRouteContext alongRouteContext;
      // A context is built only when SearchUtils.canResolve accepts the insertion for this
      // activity. If it does not, the context stays null and a problem is reported below.
      if (SearchUtils.canResolve(waypointInsertion, activity)) {
        Trip trip = waypointInsertion.trip;
        if (trip == null) {
          throw new NullPointerException();
        }
        Route route = trip.getRoute(waypointInsertion.routeIndex, activity);
        if (route == null) {
          throw new NullPointerException();
        }
        // Leg insertIndex - 1 is the one that ends at the waypoint after the insertion point, so
        // the search runs along the leg the new waypoint splits.
        int legIndex = waypointInsertion.insertIndex - 1;
        PathSegment segment = (PathSegment) route.getSegments().get(legIndex);
        // Only the part of the segment's polyline between its start and end is used. Its coords
        // hold interleaved x,y world coordinates, two ints per point.
        Polyline polyline =
            Polyline.subPolyline(segment.polyline, segment.start, segment.end);
        int[] coordinates = polyline.coords;
        int firstX = coordinates[0];
        int firstY = coordinates[1];
        WorldPoint first = new WorldPoint(firstX, firstY, 0);
        // The world y value is turned into latitude in degrees by doubling atan(exp(y * k)) - pi/4
        // and multiplying by 180/pi. Longitude comes from WorldPoint.xToLongitude. The same
        // conversion is repeated for every point below.
        double firstLatitude =
            Math.atan(Math.exp(first.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double firstLongitude = WorldPoint.xToLongitude(first.x);
        LatLng2 start = new LatLng2((firstLatitude + firstLatitude) * 57.29577951308232,
            firstLongitude);
        int[] lastCoordinates = polyline.coords;
        // The last point's offset is found from the coordinate count. Example: 6 ints hold 3
        // points, so lastIndex is 2 and its x and y are at offsets 4 and 5.
        int lastIndex = (lastCoordinates.length >> 1) - 1;
        int lastOffset = lastIndex + lastIndex;
        int lastX = lastCoordinates[lastOffset];
        int lastY = lastCoordinates[lastOffset + 1];
        WorldPoint last = new WorldPoint(lastX, lastY, 0);
        double lastLatitude =
            Math.atan(Math.exp(last.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double lastLongitude = WorldPoint.xToLongitude(last.x);
        LatLng2 end = new LatLng2((lastLatitude + lastLatitude) * 57.29577951308232,
            lastLongitude);
        // delta is the end point minus the start point, in degrees. It is later stored as the
        // context's only entry in deltas.
        double deltaLatitude = end.latitude - start.latitude;
        double deltaLongitude = end.longitude - start.longitude;
        LatLng2 delta = new LatLng2(deltaLatitude, deltaLongitude);
        BinaryPayloadBuilder csBuilder =
            (BinaryPayloadBuilder) ((GeneratedMessageLite.Builder) BinaryPayload.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
        int previousLatitudeE7 = 0;
        int previousLongitudeE7 = 0;
        // The polyline is stored as E7 coordinate deltas.
        for (int k = 0; k < (polyline.coords.length >> 1); k++) {
          int[] points = polyline.coords;
          int offset = k + k;
          int pointX = points[offset];
          int pointY = points[offset + 1];
          WorldPoint point = new WorldPoint(pointX, pointY, 0);
          double latitude =
              Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483;
          int latitudeE7 = (int) Math.round((latitude + latitude) * 57.29577951308232 * 1E07);
          int longitudeE7 = (int) Math.round(WorldPoint.xToLongitude(point.x) * 1E07);
          int latitudeDelta = latitudeE7 - previousLatitudeE7;
          csBuilder.copyOnWrite();
          BinaryPayload binaryPayload = (BinaryPayload) csBuilder.instance;
          // The repeated int fields may be shared and immutable, so each is replaced by a mutable
          // copy before its first append.
          if (!binaryPayload.firstPayload.isModifiable()) {
            binaryPayload.firstPayload =
                GeneratedMessageLite.mutableCopy(binaryPayload.firstPayload);
          }
          binaryPayload.firstPayload.addInt(latitudeDelta);
          int longitudeDelta = longitudeE7 - previousLongitudeE7;
          csBuilder.copyOnWrite();
          BinaryPayload binaryPayload2 = (BinaryPayload) csBuilder.instance;
          if (!binaryPayload2.secondPayload.isModifiable()) {
            binaryPayload2.secondPayload =
                GeneratedMessageLite.mutableCopy(binaryPayload2.secondPayload);
          }
          binaryPayload2.secondPayload.addInt(longitudeDelta);
          previousLongitudeE7 = longitudeE7;
          previousLatitudeE7 = latitudeE7;
        }
        GeneratedMessageLite binaryPayload3 =
            (BinaryPayload) ((GeneratedMessageLite) csBuilder.build());
        // The built payload is copied into a new builder by merging, so the first entries can be
        // changed without touching the built message.
        GeneratedMessageLite.Builder payloadCopyBuilder = (GeneratedMessageLite.Builder)
            binaryPayload3.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        payloadCopyBuilder.copyOnWrite();
        GeneratedMessageLite payloadInstance = payloadCopyBuilder.instance;
        Protobuf.INSTANCE.schemaFor((Class) payloadInstance.getClass())
            .mergeFrom(payloadInstance, binaryPayload3);
        BinaryPayloadBuilder builder3 = (BinaryPayloadBuilder) payloadCopyBuilder;
        // Make the polyline relative to its first point.
        builder3.copyOnWrite();
        BinaryPayload binaryPayload4 = (BinaryPayload) builder3.instance;
        if (!binaryPayload4.firstPayload.isModifiable()) {
          binaryPayload4.firstPayload = GeneratedMessageLite.mutableCopy(binaryPayload4.firstPayload);
        }
        // Setting both first entries to zero makes the encoded path start at the origin. Example:
        // latitudes 100, 130, 120 encode as 100, 30, -10 and end up as 0, 30, -10, so only the
        // shape relative to the first point is sent.
        binaryPayload4.firstPayload.setInt(0, 0);
        builder3.copyOnWrite();
        BinaryPayload binaryPayload5 = (BinaryPayload) builder3.instance;
        if (!binaryPayload5.secondPayload.isModifiable()) {
          binaryPayload5.secondPayload =
              GeneratedMessageLite.mutableCopy(binaryPayload5.secondPayload);
        }
        binaryPayload5.secondPayload.setInt(0, 0);
        BinaryPayload polylinePayload = (BinaryPayload) ((GeneratedMessageLite) builder3.build());

        RouteSegmentContextBuilder contextBuilder = (RouteSegmentContextBuilder)
            ((GeneratedMessageLite.Builder) RouteSegmentContext.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
        contextBuilder.copyOnWrite();
        RouteSegmentContext segmentContext = (RouteSegmentContext) contextBuilder.instance;
        if (polylinePayload == null) {
          throw new NullPointerException();
        }
        segmentContext.polyline = polylinePayload;
        segmentContext.bitField |= 1;

        CoordinatePairBuilder builder6 =
            (CoordinatePairBuilder) ((GeneratedMessageLite.Builder) CoordinatePair.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
        double endLatitude = delta.latitude;
        builder6.copyOnWrite();
        CoordinatePair coordinatePair4 = (CoordinatePair) builder6.instance;
        coordinatePair4.bitField |= 1;
        coordinatePair4.latitude = endLatitude;
        double endLongitude = delta.longitude;
        builder6.copyOnWrite();
        CoordinatePair coordinatePair5 = (CoordinatePair) builder6.instance;
        coordinatePair5.bitField |= 2;
        coordinatePair5.longitude = endLongitude;

        CoordinatePair endLatLng = (CoordinatePair) ((GeneratedMessageLite) builder6.build());

        contextBuilder.copyOnWrite();
        RouteSegmentContext segmentContext2 = (RouteSegmentContext) contextBuilder.instance;
        if (endLatLng == null) {
          throw new NullPointerException();
        }
        if (!segmentContext2.deltas.isModifiable()) {
          segmentContext2.deltas = GeneratedMessageLite.mutableCopy(segmentContext2.deltas);
        }
        segmentContext2.deltas.add(endLatLng);

        // The offset is always 0,0, so the context carries no absolute position beyond the
        // end-minus-start delta.
        LatLng2 zeroOffset = new LatLng2(0.0, 0.0);
        CoordinatePairBuilder offsetBuilder =
            (CoordinatePairBuilder) ((GeneratedMessageLite.Builder) CoordinatePair.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
        double offsetLatitude = zeroOffset.latitude;
        offsetBuilder.copyOnWrite();
        CoordinatePair original = (CoordinatePair) offsetBuilder.instance;
        original.bitField |= 1;
        original.latitude = offsetLatitude;

        double offsetLongitude = zeroOffset.longitude;
        offsetBuilder.copyOnWrite();
        CoordinatePair original2 = (CoordinatePair) offsetBuilder.instance;
        original2.bitField |= 2;
        original2.longitude = offsetLongitude;

        CoordinatePair offsetLatLng =
            (CoordinatePair) ((GeneratedMessageLite) offsetBuilder.build());
        contextBuilder.copyOnWrite();
        RouteSegmentContext segmentContext3 = (RouteSegmentContext) contextBuilder.instance;
        if (offsetLatLng == null) {
          throw new NullPointerException();
        }
        segmentContext3.offset = offsetLatLng;
        segmentContext3.bitField |= 2;

        RouteData routeData = trip.routeData;
        int routeIndex = waypointInsertion.routeIndex;
        Route2 route2;
        // The route is loaded from routeData only when routeIndex is within range. Otherwise
        // route2 stays null.
        if (routeIndex >= 0) {
          if (routeData.routes.length > routeIndex) {
            routeData.loadRoute(routeIndex);
            route2 = routeData.routes[routeIndex];
          } else {
            route2 = null;
          }
        } else {
          route2 = null;
        }
        LegStep[] legStepArr = route2.legs;
        RouteDetails routeDetails;
        // For a multi-leg route, details are taken from the leg being split. With one leg, they
        // come from the route summary. A missing details message reads as the default instance.
        if (legStepArr.length > 1) {
          routeDetails = legStepArr[legIndex].leg.details;
          if (routeDetails == null) {
            routeDetails = RouteDetails.DEFAULT_INSTANCE;
          }
        } else {
          routeDetails = route2.summary.details;
          if (routeDetails == null) {
            routeDetails = RouteDetails.DEFAULT_INSTANCE;
          }
        }

        // Category, traffic category and origin are copied into the context only when their
        // presence bits are set in the route details (8, 256 and 4). For traffic and origin the
        // nested message must also have bit 1 set.
        if ((routeDetails.bitField & 8) == 8) {
          Category category = routeDetails.category;
          int categoryValue = (category == null ? Category.DEFAULT_INSTANCE : category).value;
          contextBuilder.copyOnWrite();
          RouteSegmentContext segmentContext4 = (RouteSegmentContext) contextBuilder.instance;
          segmentContext4.bitField |= 4;
          segmentContext4.categoryValue = categoryValue;
        }
        if ((routeDetails.bitField & 256) == 256) {
          TrafficInfo trafficInfo = routeDetails.trafficInfo;
          if (((trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo).bitField & 1)
              != 0) {
            TrafficInfo trafficInfo2 = routeDetails.trafficInfo;
            Category trafficCategory =
                (trafficInfo2 == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo2).category;
            int trafficValue =
                (trafficCategory == null ? Category.DEFAULT_INSTANCE : trafficCategory).value;
            contextBuilder.copyOnWrite();
            RouteSegmentContext segmentContext5 = (RouteSegmentContext) contextBuilder.instance;
            segmentContext5.bitField |= 8;
            segmentContext5.trafficValue = trafficValue;
          }
        }
        if ((routeDetails.bitField & 4) == 4) {
          Origin origin = routeDetails.origin;
          if (((origin == null ? Origin.DEFAULT_INSTANCE : origin).bitField & 1) != 0) {
            Origin origin2 = routeDetails.origin;
            int originValue = (origin2 == null ? Origin.DEFAULT_INSTANCE : origin2).value;
            contextBuilder.copyOnWrite();
            RouteSegmentContext segmentContext6 = (RouteSegmentContext) contextBuilder.instance;
            segmentContext6.bitField |= 16;
            segmentContext6.originValue = originValue;
          }
        }

        TransitRouteDetails transitDetails = routeData.details;
        // The route token is copied only when flag 32768 is set. Its bytes are copied into a new
        // array and wrapped in a new ByteString rather than shared. An empty token becomes the
        // empty byte array.
        if ((transitDetails.flags & 32768) == 32768) {
          ByteString routeToken = transitDetails.routeToken;
          int size = routeToken.size();
          byte[] bytes;
          if (size == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;
          } else {
            bytes = new byte[size];
            routeToken.copyToInternal(bytes, 0, 0, size);
          }
          ByteString tokenCopy = ByteString.copyFrom(bytes);
          contextBuilder.copyOnWrite();
          RouteSegmentContext segmentContext7 = (RouteSegmentContext) contextBuilder.instance;
          segmentContext7.bitField |= 32;
          segmentContext7.routeToken = tokenCopy;
        }
        SearchAlongRouteContextBuilder builder7 = (SearchAlongRouteContextBuilder)
            ((GeneratedMessageLite.Builder) SearchAlongRouteContext.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
        builder7.copyOnWrite();
        SearchAlongRouteContext routeContext = (SearchAlongRouteContext) builder7.instance;
        // contextCase 2 marks the route segment context as the context that is set.
        routeContext.context = (GeneratedMessageLite) contextBuilder.build();
        routeContext.contextCase = 2;
        builder7.copyOnWrite();
        SearchAlongRouteContext routeContext2 = (SearchAlongRouteContext) builder7.instance;
        routeContext2.bitField |= 2;
        routeContext2.enabled = false;
        int polylineEncoding = PolylineEncoding.DEFAULT;
        builder7.copyOnWrite();
        SearchAlongRouteContext routeContext3 = (SearchAlongRouteContext) builder7.instance;
        if (polylineEncoding == 0) {
          throw new NullPointerException();
        }
        routeContext3.bitField |= 4;
        // The encoding is stored as PolylineEncoding.DEFAULT minus one.
        routeContext3.encoding = polylineEncoding - 1;
        alongRouteContext =
            (SearchAlongRouteContext) ((GeneratedMessageLite) builder7.build());
      } else {
        alongRouteContext = null;
      }
      // A null context for a middle insertion is only reported through Logger.reportProblem. The
      // search still proceeds without alongRouteContext.
      if (alongRouteContext != null) {
        builder2.copyOnWrite();
        TripDetails tripDetails4 = (TripDetails) builder2.instance;
        if (alongRouteContext == null) {
          throw new NullPointerException();
        }
        tripDetails4.alongRouteContext = alongRouteContext;
        tripDetails4.kind |= 1 << 30;
      } else {
        Logger.reportProblem("SearchAlongRouteContext is null for a middle waypoint");
      }
    }

    int endIndex = waypointInsertion.insertIndex;
    // This test is the exact opposite of the middle-insertion test above, so each insertion gets
    // either an along-route context or, when getWaypoint returns a waypoint, an address, never
    // both.
    if (endIndex <= 0 || endIndex >= waypointInsertion.waypoints.length) {
      Waypoint endWaypoint = waypointInsertion.getWaypoint();
      if (endWaypoint != null) {
        AddressMessageBuilder addressBuilder = (AddressMessageBuilder)
            ((GeneratedMessageLite.Builder) AddressMessage.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
        addressBuilder.copyOnWrite();
        AddressMessage address = (AddressMessage) addressBuilder.instance;
        if (query == null) {
          throw new NullPointerException();
        }
        address.ordinal |= 1;
        // street always holds the query. city holds the waypoint's name only when it is non-null,
        // and postalCode holds the feature id's string form only when FeatureId.isValid accepts
        // it.
        address.street = query;
        String str = endWaypoint.name;
        if (str != null) {
          if (str == null) {
            throw new NullPointerException();
          }
          addressBuilder.copyOnWrite();
          AddressMessage address2 = (AddressMessage) addressBuilder.instance;
          if (str == null) {
            throw new NullPointerException();
          }
          address2.ordinal |= 2;
          address2.city = str;
        }
        if (FeatureId.isValid(endWaypoint.featureId)) {
          FeatureId featureId = endWaypoint.featureId;
          if (featureId == null) {
            throw new NullPointerException();
          }
          String featureIdString = featureId.toString();
          addressBuilder.copyOnWrite();
          AddressMessage address3 = (AddressMessage) addressBuilder.instance;
          if (featureIdString == null) {
            throw new NullPointerException();
          }
          address3.ordinal |= 4;
          address3.postalCode = featureIdString;
        }
        builder2.copyOnWrite();
        TripDetails tripDetails5 = (TripDetails) builder2.instance;
        tripDetails5.contactInfo = (AddressMessage) ((GeneratedMessageLite) addressBuilder.build());
        tripDetails5.kind |= 1 << 26;
      }
    }
    ((SearchService) this.searchService.get()).populateRequest(builder2);
    TripDetails builtDetails = (TripDetails) ((GeneratedMessageLite) builder2.build());
    PlacemarkFilter searchRequest = new PlacemarkFilter();
    searchRequest.tag = tag;
    Activity activity1 = this.activity;
    LocationPoint locationPoint;
    // When the insertion resolves to a route leg, the search gets a location point at that leg's
    // start, read at the segment's start index in the full polyline. Unresolved insertions, such
    // as those without a trip, pass null.
    if (SearchUtils.canResolve(waypointInsertion, activity1)) {
      Trip trip2 = waypointInsertion.trip;
      if (trip2 == null) {
        throw new NullPointerException();
      }
      Route route2 = trip2.getRoute(waypointInsertion.routeIndex, activity1);
      if (route2 == null) {
        throw new NullPointerException();
      }
      int segmentIndex = waypointInsertion.insertIndex;
      // This uses the same leg index, insertIndex - 1, as the along-route context above.
      PathSegment segment2 = (PathSegment) route2.getSegments().get(segmentIndex - 1);
      Polyline polyline2 = segment2.polyline;
      int startIndex = segment2.start;
      int startOffset = startIndex + startIndex;
      int[] coordinates2 = polyline2.coords;
      int startX = coordinates2[startOffset];
      int startY = coordinates2[startOffset + 1];
      WorldPoint startPoint = new WorldPoint(startX, startY, 0);
      double startLatitude =
          Math.atan(Math.exp(startPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      double startLongitude = WorldPoint.xToLongitude(startPoint.x);
      LatLng2 segmentStart = new LatLng2((startLatitude + startLatitude) * 57.29577951308232,
          startLongitude);
      double latitude = segmentStart.latitude;
      double longitude = segmentStart.longitude;
      locationPoint = new LocationPoint(latitude, longitude);
    } else {
      locationPoint = null;
    }
    SearchResult searchResult = new SearchResult(builtDetails, searchRequest, waypointInsertion,
        locationPoint);
    // The listener keeps the original waypoint index. The result is then stored as pendingSearch,
    // so cancelPendingSearch can stop it.
    searchResult.callback = new SearchResultListener(this, index);
    this.pendingSearch = searchResult;
    // With the history store disabled, the search result is marked LIMITED.
    if (!this.historyStore.enabled) {
      searchResult.flags = SearchFlags.LIMITED;
    }
    // Each of the four timing tasks is updated only when its timer object exists, and all of them
    // before onStart, so the update comes before the listener sees the search.
    com.google.android.gms.clearcut.t failedTiming = this.failedTimer.timer;
    if (failedTiming != null) {
      failedTiming.a = com.google.android.gms.clearcut.h_2.l(failedTiming.c.c).b();
    }
    com.google.android.gms.clearcut.t noResultsTiming = this.noResultsTimer.timer;
    if (noResultsTiming != null) {
      noResultsTiming.a = com.google.android.gms.clearcut.h_2.l(noResultsTiming.c.c).b();
    }
    com.google.android.gms.clearcut.t onlineTiming = this.onlineTimer.timer;
    if (onlineTiming != null) {
      onlineTiming.a = com.google.android.gms.clearcut.h_2.l(onlineTiming.c.c).b();
    }
    com.google.android.gms.clearcut.t offlineTiming = this.offlineTimer.timer;
    if (offlineTiming != null) {
      offlineTiming.a = com.google.android.gms.clearcut.h_2.l(offlineTiming.c.c).b();
    }
    ((SearchStateListener) this.searchStateListener.get()).onStart(searchResult);
  }

  /**
   * Stops the pending search through the listener, if there is one, then clears every pending
   * field. It runs at the start of each searchAlongRoute, so at most one search or route fetch is
   * pending at a time.
   */
  public final void cancelPendingSearch() {
    SearchResult searchResult = this.pendingSearch;
    if (searchResult != null) {
      ((SearchStateListener) this.searchStateListener.get()).onStop(searchResult);
      // pendingSearch is cleared here because resetState does not touch it.
      this.pendingSearch = null;
    }

    resetState();
  }

  /**
   * Clears the route-fetch state: it unregisters from the event bus if registered and resets both
   * indices to -1 and the other pending fields to null. It leaves pendingSearch and the cached
   * route untouched.
   */
  final void resetState() {
    if (this.registered) {
      this.eventBus.unregister(this);
      this.registered = false;
    }

    this.pendingRequest = null;
    this.waypointIndex = -1;
    this.adjustedWaypointIndex = -1;
    this.clientEvent = null;
    this.tag = null;
    this.query = null;
  }
}

/*
 * Turns a car place list item into a resolved place or a route request, and reports the item back
 * through a PlaceCallback. requestPlace takes one of three paths. The first is a feature-ID lookup
 * through the place manager, tracked in the two public maps. The second is a place-details request
 * for a search with a known position. The last resort is sendRouteRequest for a bare position, or
 * a text search through CarSearchController3. sendRouteRequest builds a ServerRequest from the
 * item's position and the current map camera, and PlaceDetailsCallback fires the callback when it
 * completes. The static dispatchCarSearch hands items whose status is NO_DIRECTIONS to a
 * RouteRequestManager and resolves all others at once.
 */
package com.google.android.apps.gmm.car.search;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.car.model.DirectionsStatus;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.routing.PlaceCallback;
import com.google.android.apps.gmm.car.routing.PlaceRequestState;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.directions.api.CachedDirections;
import com.google.android.apps.gmm.hotels.api.HotelManager;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.place.api.PlaceManager;
import com.google.android.apps.gmm.place.api.PlaceRequestListener;
import com.google.android.apps.gmm.place.details.PlaceDetailsRequester;
import com.google.android.apps.gmm.place.details.PlaceRequestFactory;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.search.service.SearchService;
import com.google.android.apps.gmm.shared.net.NetworkRequest;
import com.google.android.apps.gmm.shared.net.v2.api.FullResponseCallback;
import com.google.android.apps.gmm.shared.net.v2.services.ServerRequestService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.api.ServerRequest;
import com.google.au.proto.api.ServerRequestBuilder;
import com.google.maps.geo.Extent;
import com.google.maps.geo.ExtentBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;

import java.util.HashMap;

/**
 * Resolves car place list items to places and routes.
 */
public class CarSearchController2 {
  // Dependencies.
  private final SearchService searchService;
  /**
   * Passed into every PlaceRequestState this controller creates.
   */
  private final com.google.android.libraries.d.a_2 clock;
  private final ServerRequestService requestService;
  private final LocationProvider locationProvider;
  private final HotelManager hotelManager;
  private final MapController mapView;
  private final PlaceManager placeManager;
  private final PlaceDetailsRequester placeDetailsRequester;
  private final PlaceRequestFactory placeRequestFactory;

  // State.
  public final HashMap<NetworkRequest, Waypoint> requestPlaces =
      new HashMap<NetworkRequest, Waypoint>();
  /**
   * Keyed by waypoint. requestPlace starts a place-manager request only when put finds no earlier
   * state for that waypoint. The map above, requestPlaces, links each request the place manager
   * returns to the waypoint it was started for.
   */
  public final HashMap<Waypoint, PlaceRequestState> placeStates =
      new HashMap<Waypoint, PlaceRequestState>();

  /**
   * Built with a reference to this controller and given to every place-manager request started in
   * requestPlace.
   */
  private final PlaceRequestListener placeListener = new PlaceRequestCallback(this);

  /**
   * The first six dependencies are null-checked eagerly. placeManager, placeDetailsRequester and
   * placeRequestFactory are stored as given, so a null one only fails when requestPlace takes the
   * path that uses it.
   */
  public CarSearchController2(SearchService searchService,
      com.google.android.libraries.d.a_2 clock, ServerRequestService requestService,
      LocationProvider locationProvider, HotelManager hotelManager,
      MapController mapView,
      PlaceManager placeManager,
      PlaceDetailsRequester placeDetailsRequester,
      PlaceRequestFactory placeRequestFactory) {
    if (searchService == null) {
      throw new NullPointerException();
    }
    this.searchService = searchService;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (requestService == null) {
      throw new NullPointerException();
    }
    this.requestService = requestService;
    if (locationProvider == null) {
      throw new NullPointerException();
    }
    this.locationProvider = locationProvider;
    if (hotelManager == null) {
      throw new NullPointerException();
    }
    this.hotelManager = hotelManager;
    if (mapView == null) {
      throw new NullPointerException();
    }
    this.mapView = mapView;
    this.placeManager = placeManager;
    this.placeDetailsRequester = placeDetailsRequester;
    this.placeRequestFactory = placeRequestFactory;
  }

  /**
   * Sends one ServerRequest. Its searchPoint is the waypoint's position, and its viewport is
   * derived from the current camera but aimed at that position from altitude 6000 with zero yaw,
   * pitch and roll. PlaceDetailsCallback reports the item to routeCallback on both success and
   * failure; a null routeCallback means nothing is reported.
   */
  public final void sendRouteRequest(final PlaceListItem placeListItem,
      @f.a.a_2 final PlaceCallback routeCallback) {
    final LatLng2 latLng = placeListItem.waypoint.latLng;
    // A waypoint without a position cannot be sent; requestPlace only calls here when latLng is
    // non-null.
    if (latLng == null) {
      throw new NullPointerException();
    }
    // Construct the nearby point.
    ServerRequestBuilder builder =
        (ServerRequestBuilder) (bl) ServerRequest.DEFAULT_INSTANCE.a(br.e, null);
    GeoPointBuilder pointBuilder =
        (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    double pointLatitude = latLng.latitude;
    pointBuilder.G();
    GeoPoint point = (GeoPoint) pointBuilder.b_3;
    // Each setter also marks its field present in flags: bit 2 for latitude, bit 1 for longitude,
    // and bit 4 for altitude further down.
    point.flags |= 2;
    point.latitude_ = pointLatitude;
    double pointLongitude = latLng.longitude;
    pointBuilder.G();
    GeoPoint point2 = (GeoPoint) pointBuilder.b_3;
    point2.flags |= 1;
    point2.longitude_ = pointLongitude;
    builder.G();
    ServerRequest request1 = (ServerRequest) builder.b_3;
    request1.searchPoint = (GeoPoint) (bk) pointBuilder.L();
    // Bit 1 of the request marks searchPoint as set; bit 2, set later, marks viewport.
    request1.bitField |= 1;
    // Construct the visible camera.
    MapController h = mapView;
    h.ensureInitialized();
    MapCamera a_1;
    // In the INVALID frame state the renderer's camera is copied into a new MapCamera, so the
    // later updateTarget call acts on that copy rather than on the renderer's own camera.
    if (FrameState.current.get() == FrameState.INVALID) {
      MapCamera liveCamera = h.rendererProvider.get().getCamera();
      a_1 = new MapCamera(liveCamera);
    } else {
      a_1 = h.rendererProvider.get().getCamera();
    }
    CameraPosition x = a_1.position;
    ProjectionCamera t = h.rendererProvider.get().getCamera();
    // Converts the camera position, together with the renderer's extents and the view size, into
    // the SegmentInfo that seeds the viewport.
    SegmentInfo segmentInfo = CameraPosition.toProto(x, t.horizontalExtent, t.verticalExtent,
        h.viewSize.x, h.viewSize.y);
    a_1.updateTarget();
    WorldPoint worldPoint = a_1.targetPoint;

    bl builder2 = (bl) segmentInfo.a(br.e, null);
    builder2.G();
    bk message = builder2.b_3;
    // Copies every field of segmentInfo into the fresh builder's message. The target edited below
    // is set on that copy, while the camera's own target stays readable at segmentInfo.target.
    ds.a.a(message.getClass()).b(message, segmentInfo);
    SegmentInfoBuilder segmentInfoBuilder = (SegmentInfoBuilder) builder2;
    GeoPointBuilder builder3 = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    // Mercator y of the camera target to latitude in degrees.
    double halfLatitude =
        Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    builder3.G();
    GeoPoint center = (GeoPoint) builder3.b_3;
    center.flags |= 2;
    // halfLatitude is atan(e^t) minus pi/4, so doubling it gives 2·atan(e^t) minus pi/2 in
    // radians, and 57.2957… turns that into degrees. For example, a target at world y 0 gives
    // atan(1) minus pi/4, which is 0, so latitude 0.
    center.latitude_ = (halfLatitude + halfLatitude) * 57.29577951308232;
    double longitude = WorldPoint.xToLongitude(worldPoint.x);
    builder3.G();
    GeoPoint center2 = (GeoPoint) builder3.b_3;
    center2.flags |= 1;
    center2.longitude_ = longitude;
    GeoPoint currentTarget = segmentInfo.target;
    // Keeps the camera's altitude, falling back to the default instance's altitude when the camera
    // proto has no target.
    double altitude = (currentTarget == null ? GeoPoint.DEFAULT_INSTANCE : currentTarget).altitude_;
    builder3.G();
    GeoPoint center3 = (GeoPoint) builder3.b_3;
    center3.flags |= 4;
    center3.altitude_ = altitude;
    segmentInfoBuilder.G();
    SegmentInfo segmentInfo2 = (SegmentInfo) segmentInfoBuilder.b_3;
    segmentInfo2.target = (GeoPoint) (bk) builder3.L();
    segmentInfo2.bitField |= 1;
    SegmentInfo segmentInfo3 = (SegmentInfo) (bk) segmentInfoBuilder.L();
    // Construct the target.
    bl builder4 = (bl) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
    builder4.G();
    bk message2 = builder4.b_3;
    // Starts a second copy from segmentInfo3 so its other fields carry over. The target and
    // orientation set below replace the camera-centred target and any orientation it held.
    ds.a.a(message2.getClass()).b(message2, segmentInfo3);
    SegmentInfoBuilder targetInfoBuilder = (SegmentInfoBuilder) builder4;
    GeoPointBuilder builder5 = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    builder5.G();
    GeoPoint target = (GeoPoint) builder5.b_3;
    target.flags |= 4;
    // Aims the viewport at the waypoint itself from a fixed altitude of 6000.
    target.altitude_ = 6000.0;
    double targetLongitude = latLng.longitude;
    builder5.G();
    GeoPoint target2 = (GeoPoint) builder5.b_3;
    target2.flags |= 1;
    target2.longitude_ = targetLongitude;
    double targetLatitude = latLng.latitude;
    builder5.G();
    GeoPoint target3 = (GeoPoint) builder5.b_3;
    target3.flags |= 2;
    target3.latitude_ = targetLatitude;
    targetInfoBuilder.G();
    SegmentInfo segmentInfo4 = (SegmentInfo) targetInfoBuilder.b_3;
    segmentInfo4.target = (GeoPoint) (bk) builder5.L();
    segmentInfo4.bitField |= 1;
    ExtentBuilder extentBuilder = (ExtentBuilder) (bl) Extent.DEFAULT_INSTANCE.a(br.e, null);
    extentBuilder.G();
    Extent extent = (Extent) extentBuilder.b_3;
    extent.bitField |= 1;
    // Yaw, pitch and roll are all zero, flagged present with bits 1, 2 and 4.
    extent.yaw = 0.0F;
    extentBuilder.G();
    Extent extent2 = (Extent) extentBuilder.b_3;
    extent2.bitField |= 2;
    extent2.pitch = 0.0F;
    extentBuilder.G();
    Extent extent3 = (Extent) extentBuilder.b_3;
    extent3.bitField |= 4;
    extent3.roll = 0.0F;
    targetInfoBuilder.G();
    SegmentInfo segmentInfo5 = (SegmentInfo) targetInfoBuilder.b_3;
    segmentInfo5.orientation = (Extent) (bk) extentBuilder.L();
    segmentInfo5.bitField |= 2;
    SegmentInfo segmentInfo6 = (SegmentInfo) (bk) targetInfoBuilder.L();
    builder.G();
    ServerRequest request2 = (ServerRequest) builder.b_3;
    if (segmentInfo6 == null) {
      throw new NullPointerException();
    }
    request2.viewport = segmentInfo6;
    request2.bitField |= 2;
    ServerRequest request = (ServerRequest) (bk) builder.L();
    FullResponseCallback callback = new PlaceDetailsCallback(placeListItem,
        routeCallback);
    // Sent with ThreadType.UI_THREAD. PlaceDetailsCallback may attach the returned place to
    // placeListItem before reporting it.
    requestService.send(request, callback, ThreadType.UI_THREAD);
  }

  /**
   * Dispatches a route request.
   */
  public static void dispatchCarSearch(PlaceListItem placeListItem,
      PlaceCallback placeCallback, RouteRequestManager routeRequestManager,
      @f.a.a_2 CachedDirections cachedDirectionsState, boolean searchOnly) {
    // Any status other than NO_DIRECTIONS resolves the item at once with no request. Otherwise
    // searchOnly picks requestForSearch over request, and the nullable cachedDirectionsState is
    // forwarded either way.
    if (placeListItem.directionsStatus() != DirectionsStatus.NO_DIRECTIONS) {
      placeCallback.onPlaceResolved(placeListItem);
    } else if (searchOnly) {
      routeRequestManager.requestForSearch(placeListItem, placeCallback,
          cachedDirectionsState);
    } else {
      routeRequestManager.request(placeListItem, placeCallback,
          cachedDirectionsState);
    }
  }

  /**
   * Requests details for a place.
   */
  public final void requestPlace(PlaceListItem placeListItem,
      PlaceCallback placeCallback, boolean searchOnly) {
    // Exactly one of three paths runs, in priority order: feature ID, then search-only with a
    // position, then route or text search. The callback may be null; each path hands it on, and
    // within this method only the feature-ID path checks it.
    final Waypoint waypoint = placeListItem.waypoint;
    // A waypoint with a feature ID is looked up through the place manager.
    if (FeatureId.isSet(waypoint.featureId)) {
      FeatureId id = waypoint.featureId;
      if (id == null) {
        throw new NullPointerException();
      }
      final FeatureId featureId = id;
      // The state is stored before the request starts, keyed by the same waypoint that
      // requestPlaces will point back to.
      PlaceRequestState state = new PlaceRequestState(placeListItem, placeCallback,
          null, clock);
      // put returns the earlier state when one exists; the new state then replaces it and no
      // second request is made. For example, two calls for the same waypoint give one request, and
      // only the second call's state stays in the map.
      if (placeStates.put(waypoint, state) == null) {
        PlaceMarkBuilder freshPlace = new PlaceMarkBuilder();
        // The place built here carries only the feature ID as a string and the item's query.
        freshPlace.builder.featureId = featureId == null ? "" : id.asString();
        freshPlace.searchQuery = placeListItem.query;
        Place place = freshPlace.build();
        NetworkRequest requestId =
            placeManager.requestPlace(place, placeListener, false, place.getLoggingParams(),
                false);
        if (requestId == null && placeCallback != null) {
          // No request was started, so the item is reported back as it is.
          placeCallback.onPlaceResolved(placeListItem);
        } else {
          // Lets the waypoint, and through it the state in placeStates, be found again from the
          // request.
          requestPlaces.put(requestId, waypoint);
        }
      }
      return;
    }

    // For a search with a known position, ask the place details service for that position.
    if (searchOnly && waypoint.latLng != null) {
      // waypoint.latLng is the position searched for, while waypoint.location is handed to the
      // callback holder separately.
      final LatLng2 searchLocation = waypoint.latLng;
      LatLng2 location = waypoint.location;
      if (searchLocation == null) {
        throw new NullPointerException();
      }
      // This state is not put in placeStates; PlaceDetailsCallbackHolder holds it for the details
      // response.
      PlaceRequestState state = new PlaceRequestState(placeListItem, placeCallback,
          null, clock);
      PlaceDetailsCallbackHolder callback =
          new PlaceDetailsCallbackHolder(state, location);
      // placeRequestFactory builds the details request from the search position alone.
      placeDetailsRequester.requestDetails(
          (RouteRequest5) (bk) placeRequestFactory.createRequest(searchLocation).L(),
          callback);
      return;
    }

    // Last resort, route to the position or query search.
    LatLng2 latLng = placeListItem.waypoint.latLng;
    String query = placeListItem.query;
    // A bare position goes straight to a route request when its query is null or just the
    // position's own query string. For example, an item whose query equals latLng.toQueryString()
    // skips the text search.
    if (latLng != null &&
        (query == null || latLng.toQueryString().equals(query))) {
      sendRouteRequest(placeListItem, placeCallback);
      return;
    }
    // From here a text query is required, so an item with no position and no query throws
    // NullPointerException.
    if (placeListItem.query == null) {
      throw new NullPointerException();
    }

    CarSearchDoneCallback callback =
        new CarSearchDoneCallback(placeCallback, placeListItem);
    // A fresh CarSearchController3 is made for each search from this controller's dependencies.
    // CarSearchDoneCallback receives the result along with placeCallback and the item.
    CarSearchController3 c3 =
        new CarSearchController3(searchService, mapView, locationProvider, hotelManager, 1, true);
    // The item's query and search options are passed along with the waypoint's search token and
    // context data.
    c3.startSearch(placeListItem.query, placeListItem.searchOptions(), null,
        com.google.ag.q.a(placeListItem.waypoint.searchTokenData),
        com.google.ag.q.a(placeListItem.waypoint.searchContextData), callback);
  }
}

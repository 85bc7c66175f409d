/*
 * Builds and runs place searches for the car screen, turning a query plus the map camera, an
 * optional point, the last known location and hotel label data into one SearchResult request.
 * startSearch always cancels any running search first, stores the new request and its callback in
 * currentSearch and pendingResults, and hands the request to the SearchStateListener. cancelSearch
 * clears both fields before telling the service and the callback, so at most one search is tracked
 * at a time. buildSearchRequest fills a TripDetails message field by field, each time OR-ing the
 * matching presence bit into its flag word, and attaches the shared listener.
 */
package com.google.android.apps.gmm.car.search;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.base.placemarks.ModeConstants;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.RendererCamera;
import com.google.android.apps.gmm.search.navigation.SearchFlags;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.common.c.en;
import com.google.maps.geo.Extent;
import com.google.maps.geo.ExtentBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.DisplayOptionsBuilder;
import com.google.maps.proto.TypedLabel;

public final class CarSearchController3 {

  /**
   * Callback for the active search; null whenever currentSearch is null, because both are set
   * together in startSearch and cleared together in cancelSearch.
   */
  @f.a.a_2
  public ResultCallback<en<PlaceListItem>> pendingResults;

  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/car/search/z");
  /**
   * When false, every request started here gets SearchFlags.DISCARD_RESULTS.
   */
  private final boolean keepResults;
  private final LocationProvider locationProvider;
  private final MapController mapView;
  private final SearchStateListener searchService;
  private final HotelStore hotelDataSource;
  /**
   * Copied unchanged into the request's pageLimit field.
   */
  private final int searchType;

  /**
   * The four collaborators are required and rejected with a NullPointerException when null;
   * searchType and keepResults are stored as given.
   */
  public CarSearchController3(
      SearchStateListener searchService,
      MapController mapView,
      LocationProvider locationProvider,
      HotelStore hotelDataSource,
      int searchType,
      boolean keepResults) {
    if (searchService == null) {
      throw new NullPointerException();
    }
    this.searchService = searchService;
    if (mapView == null) {
      throw new NullPointerException();
    }
    this.mapView = mapView;
    if (locationProvider == null) {
      throw new NullPointerException();
    }
    this.locationProvider = locationProvider;
    if (hotelDataSource == null) {
      throw new NullPointerException();
    }
    this.hotelDataSource = hotelDataSource;
    this.searchType = searchType;
    this.keepResults = keepResults;
  }

  /**
   * Request currently handed to searchService; non-null means a search is in flight and
   * cancelSearch has work to do.
   */
  @f.a.a_2
  public SearchResult currentSearch;
  /**
   * Read at build time into the PlacemarkFilter display mode, so a change affects only searches
   * started afterwards.
   */
  public int searchMode = ModeConstants.MODE_DEFAULT;
  /**
   * One listener for this controller, set on every request built here.
   */
  private final SearchResultListener searchListener = new CarSearchResultListener(this);

  /**
   * Starts a search and reports its place list to results; location and segmentInfo may be null,
   * the other references may not.
   */
  public final void startSearch(
      String query,
      @f.a.a_2 LatLng2 location,
      @f.a.a_2 SegmentInfo segmentInfo,
      q previousSearch,
      q searchRequestTemplate,
      ResultCallback<en<PlaceListItem>> results) {
    if (query == null) {
      throw new NullPointerException();
    }
    if (searchRequestTemplate == null) {
      throw new NullPointerException();
    }
    if (results == null) {
      throw new NullPointerException();
    }
    // Ends the earlier search first, so its callback gets onCancel before the new request replaces
    // it.
    cancelSearch();

    SearchResult searchRequest =
        buildSearchRequest(query, location, segmentInfo, previousSearch, searchRequestTemplate);

    // Both fields are assigned before onStart, so anything the service calls back during onStart
    // already sees the new search.
    currentSearch = searchRequest;
    this.pendingResults = results;
    if (!keepResults) {
      searchRequest.flags = SearchFlags.DISCARD_RESULTS;
    }
    // The flag is set before the request reaches the service, so it applies from the first moment
    // the service holds it.
    searchService.onStart(searchRequest);
  }

  /**
   * Stops the tracked search, if any, and notifies its callback; calling it with no active search
   * does nothing.
   */
  public final void cancelSearch() {
    SearchResult search = currentSearch;
    if (search != null) {
      ResultCallback<en<PlaceListItem>> results = pendingResults;
      // Fields are cleared before onStop and onCancel run, so a re-entrant cancelSearch from
      // either call finds nothing to cancel.
      currentSearch = null;
      pendingResults = null;
      searchService.onStop(search);
      results.onCancel();
      // If onCancel started another search, the new currentSearch would be silently unrelated to
      // this cancel, so it is treated as an error.
      if (currentSearch != null) {
        throw new RuntimeException("Tried to start a search while it was being canceled.");
      }
    }
  }

  /**
   * Assembles the request message: query label, search area, user location, display options and
   * page limit, then wraps it with a placemark filter.
   */
  private final SearchResult buildSearchRequest(
      String query,
      @f.a.a_2 LatLng2 location,
      @f.a.a_2 SegmentInfo segmentInfo,
      q previousSearch,
      q searchRequestTemplate) {
    if (searchRequestTemplate == null) {
      throw new NullPointerException();
    }
    TripDetailsBuilder builder = (TripDetailsBuilder) TripDetails.defaultInstance.a(br.e, (Object) null);
    builder.G();
    TripDetails tripDetails = (TripDetails) builder.b_3;

    if (query == null) {
      throw new NullPointerException();
    }
    // Bit 1 marks the label as present; each later field likewise sets its own bit in kind.
    tripDetails.kind |= 1;
    tripDetails.label = query;
    // When the template's a() gives 0, the previous search's a() decides whether it is stored as
    // unknownFields under bit 8192; otherwise the template is merged in and the previous search is
    // not used.
    if (searchRequestTemplate.a() == 0) {
      if (previousSearch.a() != 0) {
        builder.G();
        TripDetails tripDetails2 = (TripDetails) builder.b_3;

        if (previousSearch == null) {
          throw new NullPointerException();
        }
        tripDetails2.kind |= 8192;
        tripDetails2.unknownFields = previousSearch;
      }
    } else {
      try {
        builder.b(searchRequestTemplate);
      } catch (cf e) {
        Logger.logMessage("Failed to merge search request template");
      }
    }

    MapController map = mapView;
    // Pending map work is flushed before the camera is read so the search area matches what is on
    // screen.
    map.flushPending();
    // With an invalid frame state a new MapCamera is built from the renderer camera; otherwise the
    // renderer camera is used directly.
    MapCamera asyncCamera =
        FrameState.current.get() == FrameState.INVALID
            ? new MapCamera(map.mapRendererProvider.getRenderer().getCamera())
            : map.mapRendererProvider.getRenderer().getCamera();
    CameraPosition cameraPosition = asyncCamera.position;
    RendererCamera rendererCamera = map.mapRendererProvider.getRenderer().getCamera();
    // Converts the camera position into a SegmentInfo using the renderer's pixel density, field of
    // view and the map's screen center.
    SegmentInfo cameraSegment =
        CameraPosition.toCameraProto(
            cameraPosition,
            rendererCamera.pixelDensity,
            rendererCamera.fieldOfView,
            map.screenCenter.x,
            map.screenCenter.y);
    asyncCamera.assertCameraThread();
    WorldPoint targetPoint = asyncCamera.targetPoint;
    // A mutable copy of the camera segment whose point is replaced below by the camera target.
    SegmentInfoBuilder segmentInfoBuilder =
        (SegmentInfoBuilder) cameraSegment.a(br.e, (Object) null);
    segmentInfoBuilder.G();
    bk cameraSegmentCopy = segmentInfoBuilder.b_3;
    ds.a.a(cameraSegmentCopy.getClass()).b(cameraSegmentCopy, cameraSegment);

    GeoPointBuilder geoPointBuilder =
        (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, (Object) null);
    // Inverse Mercator projection of the target's world y coordinate.
    double d2 = Math.atan(Math.exp(targetPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    // The latitude is 2·(atan(exp(k·y)) − π/4) in radians, times degrees per radian; for y = 0,
    // atan(1) = π/4, so the latitude is 0.
    geoPointBuilder.G();
    GeoPoint geoPoint = (GeoPoint) geoPointBuilder.b_3;
    geoPoint.flags |= 2;
    geoPoint.latitude_ =  (d2  + d2) * 57.29577951308232d;
    double targetLongitude = WorldPoint.xToLongitude(targetPoint.x);
    geoPointBuilder.G();
    GeoPoint geoPoint0 = (GeoPoint) geoPointBuilder.b_3;
    geoPoint0.flags |= 1;
    geoPoint0.longitude_ = targetLongitude;
    geoPointBuilder.G();
    GeoPoint geoPoint2 = (GeoPoint) geoPointBuilder.b_3;
    geoPoint2.flags |= 4;
    // Altitude comes from the camera segment's point, or from the default point when that is
    // absent.
    geoPoint2.altitude_ = (cameraSegment.point == null
            ? GeoPoint.DEFAULT_INSTANCE : cameraSegment.point).altitude_;
    segmentInfoBuilder.G();
    SegmentInfo geoPoint3 = (SegmentInfo) segmentInfoBuilder.b_3;
    geoPoint3.point = (GeoPoint) geoPointBuilder.L();
    geoPoint3.flags |= 1;
    // location1 is the camera view with its point moved to the camera target; both branches below
    // derive the search area from it.
    SegmentInfo location1 = (SegmentInfo) segmentInfoBuilder.L();

    SegmentInfo location4;
    // An explicit location becomes a zero-size area around that point; without one, the camera
    // view is used.
    if (location != null) {
      SegmentInfoBuilder segmentInfoBuilder2 =
          (SegmentInfoBuilder)
              SegmentInfo.DEFAULT_INSTANCE.a(br.e, (Object) null);
      GeoPointBuilder geoPointBuilder1 =
          (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, (Object) null);
      // location.x is written as latitude and location.y as longitude.
      double location2 = location.x;
      geoPointBuilder1.G();
      GeoPoint copyOnWrite = (GeoPoint) geoPointBuilder1.b_3;
      copyOnWrite.flags |= 2;
      copyOnWrite.latitude_ = location2;
      double location3 = location.y;
      geoPointBuilder1.G();
      GeoPoint copyOnWrite2 = (GeoPoint) geoPointBuilder1.b_3;
      copyOnWrite2.flags |= 1;
      copyOnWrite2.longitude_ = location3;
      geoPointBuilder1.G();
      GeoPoint copyOnWrite3 = (GeoPoint) geoPointBuilder1.b_3;
      copyOnWrite3.flags |= 4;
      copyOnWrite3.altitude_ = (location1.point == null
              ? GeoPoint.DEFAULT_INSTANCE : location1.point).altitude_;
      GeoPoint location5 = (GeoPoint) geoPointBuilder1.L();
      segmentInfoBuilder2.G();
      SegmentInfo copyOnWrite4 = (SegmentInfo) segmentInfoBuilder2.b_3;
      if (location5 == null) {
        throw new NullPointerException();
      }
      copyOnWrite4.point = location5;
      copyOnWrite4.flags |= 1;
      // Width, margin and height are all set to 0 with their presence bits, so the area has no
      // extent beyond the point.
      ExtentBuilder location6 =
          (ExtentBuilder)
              Extent.DEFAULT_INSTANCE.a(br.e, (Object) null);
      location6.G();
      Extent location7 = (Extent) location6.b_3;
      location7.flags |= 1;
      location7.width = 0f;
      location6.G();
      Extent location8 = (Extent) location6.b_3;
      location8.flags |= 2;
      location8.margin = 0f;
      location6.G();
      Extent location9 = (Extent) location6.b_3;
      location9.flags |= 4;
      location9.height = 0f;
      segmentInfoBuilder2.G();
      SegmentInfo location11 = (SegmentInfo) segmentInfoBuilder2.b_3;
      location11.extent = (Extent) location6.L();
      location11.flags |= 2;
      // The screen offset is carried over from the camera segment, falling back to the default
      // offset when unset.
      ScreenPoint screenPoint =
          location1.offset;
      if (screenPoint == null) {
        screenPoint = ScreenPoint.DEFAULT_INSTANCE;
      }
      segmentInfoBuilder2.G();
      SegmentInfo location12 = (SegmentInfo) segmentInfoBuilder2.b_3;
      if (screenPoint == null) {
        throw new NullPointerException();
      }
      location12.offset = screenPoint;
      location12.flags |= 4;
      segmentInfoBuilder2.G();
      SegmentInfo location13 = (SegmentInfo) segmentInfoBuilder2.b_3;
      location13.flags |= 8;
      // Scale is fixed at 30 for a searched point.
      location13.scale = 30f;
      location4 = (SegmentInfo) segmentInfoBuilder2.L();
    } else {
      // A target at exactly 0,0 latitude and longitude is replaced by segmentInfo when one is
      // given; with no segmentInfo the problem is only logged and the 0,0 view is kept.
      if ((location1.point == null ? GeoPoint.DEFAULT_INSTANCE : location1.point).latitude_ == 0.0d && (location1.point == null ? GeoPoint.DEFAULT_INSTANCE : location1.point).longitude_ == 0.0d) {
        if (segmentInfo == null) {
          Logger.logException(new IllegalArgumentException());
        } else {
          location1 =
              segmentInfo;
        }
      }
      SegmentInfoBuilder segmentInfoBuilder3 =
          (SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.a(br.e, (Object) null);
      segmentInfoBuilder3.G();
      bk location14 = segmentInfoBuilder3.b_3;
      // Copies the chosen view, then below rebuilds its extent, defaulting when absent, with only
      // the margin forced to 0.
      ds.a.a(location14.getClass()).b(location14, location1);
      Extent location16 = location1.extent;
      if (location16 == null) {
        location16 = Extent.DEFAULT_INSTANCE;
      }
      ExtentBuilder location17 =
          (ExtentBuilder) Extent.DEFAULT_INSTANCE.a(br.e, (Object) null);
      location17.G();
      bk extentCopy = location17.b_3;
      ds.a.a(extentCopy.getClass()).b(extentCopy, location16);
      location17.G();
      Extent copyOnWrite6 = (Extent) location17.b_3;
      copyOnWrite6.flags |= 2;
      copyOnWrite6.margin = 0f;
      location16 = (Extent) location17.L();
      segmentInfoBuilder3.G();
      SegmentInfo copyOnWrite7 = (SegmentInfo) segmentInfoBuilder3.b_3;
      if (location16 == null) {
        throw new NullPointerException();
      }
      copyOnWrite7.extent = location16;
      copyOnWrite7.flags |= 2;
      location4 = (SegmentInfo) segmentInfoBuilder3.L();
    }
    builder.G();
    TripDetails location18 = (TripDetails) builder.b_3;
    if (location4 == null) {
      throw new NullPointerException();
    }
    // The search area goes in aDetails under bit 2 in both branches.
    location18.aDetails = location4;
    location18.kind |= 2;
    // The user location comes from the provider's last location; without one, segmentInfo's point
    // stands in, and with neither, lDetails stays unset.
    EditableLocation currentLocation = locationProvider.getLastLocation();
    if (currentLocation != null) {
      Config location20 = currentLocation.toProto();
      builder.G();
      TripDetails copyOnWrite8 = (TripDetails) builder.b_3;
      if (location20 == null) {
        throw new NullPointerException();
      }
      copyOnWrite8.lDetails = location20;
      copyOnWrite8.kind |= 4096;
    } else if ((segmentInfo != null)) {
      double location17 = (segmentInfo.point == null
              ? GeoPoint.DEFAULT_INSTANCE : segmentInfo.point).latitude_;
      double location19 = (segmentInfo.point == null
              ? GeoPoint.DEFAULT_INSTANCE : segmentInfo.point).longitude_;
      LocationFixBuilder fixBuilder = new LocationFixBuilder();
      // A segmentInfo without a point yields the default point's coordinates.
      LocationFixBuilder fixBuilder1 = fixBuilder.setLatLng(
          (segmentInfo.point == null ? GeoPoint.DEFAULT_INSTANCE : segmentInfo.point).latitude_,
          (segmentInfo.point == null ? GeoPoint.DEFAULT_INSTANCE : segmentInfo.point).longitude_);
      if (fixBuilder1.latLng == null) {
        throw new IllegalStateException("latitude and longitude must be set");
      }
      Config location21 = new LocationFix(fixBuilder1).toProto();
      builder.G();
      TripDetails copyOnWrite9 = (TripDetails) builder.b_3;
      if (location21 == null) {
        throw new NullPointerException();
      }
      copyOnWrite9.lDetails = location21;
      copyOnWrite9.kind |= 4096;
    }
    DisplayOptionsBuilder displayOptionsBuilder =
        (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(br.e, (Object) null);
    // A null label from the hotel store makes the whole build fail with a NullPointerException.
    TypedLabel typedLabel = hotelDataSource.getSearchRequest();
    displayOptionsBuilder.G();
    DisplayOptions labelOptions = (DisplayOptions) displayOptionsBuilder.b_3;
    if (typedLabel == null) {
      throw new NullPointerException();
    }
    labelOptions.typedLabel = typedLabel;
    // Bits 1 and 16 in mapWidth mark the typed label and showTransit as set.
    labelOptions.mapWidth |= 1;
    displayOptionsBuilder.G();
    DisplayOptions displayOptions = (DisplayOptions) displayOptionsBuilder.b_3;
    displayOptions.mapWidth |= 16;
    displayOptions.showTransit = true;

    builder.G();
    TripDetails copyOnWrite10 = (TripDetails) builder.b_3;
    DisplayOptions options = (DisplayOptions) displayOptionsBuilder.L();
    copyOnWrite10.ttDetails = options;
    copyOnWrite10.kind |= 33554432;

    // searchType becomes the page limit under bit 16.
    int typebis = searchType;
    builder.G();
    TripDetails copyOnWrite11 = (TripDetails) builder.b_3;
    copyOnWrite11.kind |= 16;
    copyOnWrite11.pageLimit = typebis;
    // The filter carries the current searchMode into the SearchResult alongside the finished
    // message.
    PlacemarkFilter placemarkFilter = new PlacemarkFilter();
    placemarkFilter.displayMode = this.searchMode;
    TripDetails filter = (TripDetails) builder.L();
    SearchResult searchResult = new SearchResult(filter, placemarkFilter);
    // Results for this request are delivered through the controller's shared listener.
    searchResult.listener = this.searchListener;
    return searchResult;
  }
}

/*
 * Assembles the single request message used to fetch passive-assist content, and separately a
 * content-settings message keyed by the requested data types. Three fixed sub-messages are built
 * once in the static initializer. An image-size message is built once per instance from the
 * display metrics. buildRequest combines these with per-call inputs: recent location history from
 * the clock and interval source, the cache snapshot's camera and request options, server
 * parameters, the activity address, explore settings and major events. Which optional sections
 * appear depends on the requested types; buildFeatureFlags is static and independent, so the two
 * messages can be built in either order.
 */
package com.google.android.apps.gmm.passiveassist.fetch;

import android.app.Application;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.explore.visual.util.ExploreRequestBuilder;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayout;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.events.MajorEventFlags;
import com.google.android.apps.gmm.majorevents.events.MajorEventStore;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapterFactory;
import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.device.DeviceInfoProvider;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.BoolOptions;
import com.google.au.proto.BoolOptionsBuilder;
import com.google.au.proto.ClientSettings;
import com.google.au.proto.DisplayMode;
import com.google.au.proto.LatLngRange;
import com.google.au.proto.LatLngRangeBuilder;
import com.google.au.proto.Listing;
import com.google.au.proto.ListingBuilder;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RouteRequest2;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder2;
import com.google.au.proto.RouteRequestBuilder4;
import com.google.au.proto.StepInfo;
import com.google.au.proto.StepInfoBuilder;
import com.google.au.proto.Timing;
import com.google.au.proto.TimingBuilder;
import com.google.au.proto.TravelFlags;
import com.google.au.proto.TravelFlagsBuilder;
import com.google.au.proto.Wrapper;
import com.google.au.proto.WrapperBuilder;
import com.google.common.collect.UnmodifiableIterator;
import com.google.maps.eval.RuleEvaluator;
import com.google.maps.geo.Camera;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.fuel.ImageRequest2;
import com.google.maps.fuel.ImageRequestBuilder2;
import com.google.maps.fuel.LocationUpdate;
import com.google.maps.fuel.LocationUpdateBuilder2;
import com.google.maps.proto.Address2;
import com.google.maps.proto.DepartureFilter;
import com.google.maps.proto.DepartureFilterBuilder;
import com.google.maps.proto.ImageFormat;
import com.google.maps.proto.ParkingFlag;
import com.google.maps.proto.ParkingFlagBuilder;
import com.google.maps.proto.ParkingRoute;
import com.google.maps.proto.ParkingRouteBuilder;
import com.google.maps.proto.Segments;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.TransitSearchRequest;
import com.google.maps.proto.TransitSearchRequestBuilder;
import com.google.maps.proto.TransitTimeOptions;
import com.google.maps.proto.TransitTimeOptionsBuilder;
import com.google.maps.entity.PlaceFlags;
import com.google.maps.entity.PlaceFlagsBuilder;
import com.google.maps.proto.entity.PlaceSettings;
import com.google.maps.proto.entity.PlaceSettingsBuilder;
import com.google.maps.entity.RedemptionCode;
import com.google.maps.entity.ViewFlags;
import com.google.maps.entity.ViewFlagsBuilder;
import com.google.maps.proto.entity.avoidance.AvoidanceType;
import com.google.maps.content.ContentLabel;
import com.google.maps.content.ContentLabelBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.proto.entity.rules.Rule;
import com.google.maps.proto.routing.DepartureMode;
import com.google.maps.proto.routing.ImageFormatList;
import com.google.maps.proto.routing.ImageFormatListBuilder;
import com.google.maps.routing2.LegModeVerifier;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.proto.routing.RouteAvoidOptionsBuilder;
import com.google.maps.proto.routing.RouteOptions;
import com.google.maps.proto.routing.RouteOptionsBuilder;
import com.google.maps.proto.routing.RouteSort;
import com.google.maps.proto.routing.RouteType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Builds requests for Passive Assist content.
 */
public class PassiveAssistRequestFactory {
  /**
   * Location history covers the five minutes before the current clock time, sampled at 30-second
   * granularity; buildRequest uses the two constants together.
   */
  private static final long historyWindowMillis = TimeUnit.MINUTES.toMillis(5);
  private static final long historyGranularityMillis = TimeUnit.SECONDS.toMillis(30);

  /**
   * These three messages are built once in the static initializer and attached unchanged to
   * requests, so every request built here shares the same instances.
   */
  private static final StepInfo defaultRequestParams;
  private static final ParkingFlag defaultOptions;
  private static final PlaceSettings defaultClientOptions;

  /**
   * Collaborators are used only by buildRequest; the static buildFeatureFlags reads none of them.
   */
  private final Application application;
  private final Clock clock;
  private final IntervalSource locationHistoryProvider;
  private final ExploreSettings exploreSettings;
  private final ActivityPreferences activityStore;
  private final ServerParameters configProvider;
  private final DeviceInfoProvider deviceInfoProvider;
  private final MajorEventStore majorEventsProvider;

  /**
   * Holds the accepted image formats and the display size read at construction; because the field
   * is final and built once, later display changes are not reflected in it.
   */
  private final ImageRequest2 imageParams;

  static {
    // Fixed step settings are index 7, total 1 and count 3, plus travel flags that turn on both
    // highway and toll avoidance. Each field write is paired with ORing a bit into the message's
    // mode field, so keep each pair together when editing.
    StepInfoBuilder stepInfo =
        (StepInfoBuilder) StepInfo.DEFAULT_INSTANCE.a(br.e, null);
    stepInfo.G();
    ((StepInfo) stepInfo.b_3).mode |= 2;
    ((StepInfo) stepInfo.b_3).index = 7;
    stepInfo.G();
    ((StepInfo) stepInfo.b_3).mode |= 4;
    ((StepInfo) stepInfo.b_3).total = 1;
    stepInfo.G();
    ((StepInfo) stepInfo.b_3).mode |= 8;
    ((StepInfo) stepInfo.b_3).count = 3;

    // The travel flags are built fully before they are attached to the step settings, together
    // with the step message's lowest mode bit.
    TravelFlagsBuilder flags = (TravelFlagsBuilder) TravelFlags.DEFAULT_INSTANCE.a(br.e, null);
    flags.G();
    ((TravelFlags) flags.b_3).mode |= 4;
    ((TravelFlags) flags.b_3).avoidHighways = true;
    flags.G();
    ((TravelFlags) flags.b_3).mode |= 8;
    ((TravelFlags) flags.b_3).avoidTolls = true;
    stepInfo.G();
    ((StepInfo) stepInfo.b_3).flags = (TravelFlags) flags.L();
    ((StepInfo) stepInfo.b_3).mode |= 1;
    defaultRequestParams = (StepInfo) stepInfo.L();

    // Parking options carry a single enabled flag, set to true.
    ParkingFlagBuilder options =
        (ParkingFlagBuilder) ParkingFlag.defaultInstance.a(br.e, null);
    options.G();
    ((ParkingFlag) options.b_3).flags |= 1;
    ((ParkingFlag) options.b_3).enabled = true;
    defaultOptions = (ParkingFlag) options.L();

    // Place settings wrap a place-flags message with its one flag set; buildRequest attaches this
    // default only when nearby place sets are requested.
    PlaceSettingsBuilder clientOptionsBuilder =
        (PlaceSettingsBuilder) PlaceSettings.DEFAULT_INSTANCE.a(br.e, null);

    PlaceFlagsBuilder placeFlags =
        (PlaceFlagsBuilder) PlaceFlags.DEFAULT_INSTANCE.a(br.e, null);
    placeFlags.G();
    PlaceFlags placeFlags2 = (PlaceFlags) placeFlags.b_3;
    placeFlags2.bitField0 |= 1;
    placeFlags2.flag = true;

    clientOptionsBuilder.G();
    PlaceSettings clientOptions = (PlaceSettings) clientOptionsBuilder.b_3;
    clientOptions.placeFlags = (PlaceFlags) placeFlags.L();
    clientOptions.bitField |= 1;
    defaultClientOptions = (PlaceSettings) clientOptionsBuilder.L();
  }

  /**
   * Stores the collaborators and builds the image request from the current display metrics. PNG is
   * appended to the format list before JPG, so the list holds them in that order.
   */
  @f.b.a_2
  public PassiveAssistRequestFactory(
      Application app,
      Clock clock,
      IntervalSource locationHistoryProvider,
      ExploreSettings exploreSettings,
      ActivityPreferences activityStore,
      ServerParameters configProvider,
      DeviceInfoProvider deviceInfoProvider,
      MajorEventStore majorEventsProvider) {
    this.application = app;
    this.clock = clock;
    this.locationHistoryProvider = locationHistoryProvider;
    this.exploreSettings = exploreSettings;
    this.activityStore = activityStore;
    this.configProvider = configProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.majorEventsProvider = majorEventsProvider;

    DisplayMetrics metrics = app.getResources().getDisplayMetrics();

    ImageRequestBuilder2 imageParams =
        (ImageRequestBuilder2) ImageRequest2.DEFAULT_INSTANCE.a(br.e, null);
    ImageFormat png = ImageFormat.PNG;
    imageParams.G();
    ImageRequest2 imageParamsImmutable = (ImageRequest2) imageParams.b_3;
    if (png == null) { throw new NullPointerException(); }
    if (!imageParamsImmutable.formats.a()) {
      imageParamsImmutable.formats = bk.a(imageParamsImmutable.formats);
    }
    imageParamsImmutable.formats.d(png.number);

    ImageFormat jpg = ImageFormat.JPG;
    imageParams.G();
    ImageRequest2 imageParamsImmutable2 = (ImageRequest2) imageParams.b_3;
    if (jpg == null) { throw new NullPointerException(); }
    if (!imageParamsImmutable2.formats.a()) {
      imageParamsImmutable2.formats = bk.a(imageParamsImmutable2.formats);
    }
    imageParamsImmutable2.formats.d(jpg.number);

    // Display width is written to pixelY and height to pixelX. For a 1080 by 2340 display, pixelY
    // is 1080 and pixelX is 2340.
    ScreenPointBuilder dimensions =
        (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    dimensions.G();
    ((ScreenPoint) dimensions.b_3).flags |= 1;
    ((ScreenPoint) dimensions.b_3).pixelY = metrics.widthPixels;
    dimensions.G();
    ((ScreenPoint) dimensions.b_3).flags |= 2;
    ((ScreenPoint) dimensions.b_3).pixelX = metrics.heightPixels;
    imageParams.G();
    ((ImageRequest2) imageParams.b_3).dimensions = (ScreenPoint) dimensions.L();
    ((ImageRequest2) imageParams.b_3).bits |= 1;
    this.imageParams = (ImageRequest2) imageParams.L();
  }

  /**
   * Builds the request from the snapshot and the requested types and returns the builder unbuilt,
   * so a caller can still add fields before building it. Location, transit, nearby-station query,
   * parking route, step and parking defaults, photos, timing, address, image size, card size and
   * view flags are attached on every call. The remaining sections depend on typesRequested,
   * explore settings or request options.
   */
  public final RouteRequestBuilder2 buildRequest(
      CacheSnapshot source, Set<DataType<?>> typesRequested) {
    LatLngRangeBuilder location =
        (LatLngRangeBuilder) LatLngRange.DEFAULT_INSTANCE.a(br.e, null);

    // Generate the Intervals object from the location history provider.
    long end = clock.currentTimeMillis();
    // Only the start time and granularity are passed to the interval source. With the clock at
    // 1,000,000 ms the window starts at 700,000 ms. A null result throws before any location field
    // is set.
    long start = end - historyWindowMillis;
    Segments history = locationHistoryProvider.getInterval(start, historyGranularityMillis);

    location.G();
    LatLngRange locationMessage = (LatLngRange) location.b_3;

    if (history == null) { throw new NullPointerException(); }
    locationMessage.bounds = history;
    locationMessage.mode |= 1;

    // Add the camera if we got one.
    if (source.getLatLng().isPresent()) {
      // The camera is optional. When it is absent, the location carries history only and its
      // second mode bit stays clear.
      LatLngRangeBuilder updatedLocation = location;
      Camera segmentInfo = (Camera) source.getLatLng().get();
      updatedLocation.G();
      LatLngRange locationMessageV2 = (LatLngRange) updatedLocation.b_3;

      if (segmentInfo == null) {
        throw new NullPointerException();
      }
      locationMessageV2.range = segmentInfo;
      locationMessageV2.mode |= 2;
    }

    RequestOptions requestOptions = source.getSource();

    // Build the TransitSearchRequest
    TransitSearchRequestBuilder nearbyStationQuery =
        (TransitSearchRequestBuilder) TransitSearchRequest.DEFAULT_INSTANCE.a(br.e, null);
    // The nearby-station query allows transfers and is limited to the options' maximum nearby
    // stations; the value is passed through unchanged, including zero.
    nearbyStationQuery.G();
    ((TransitSearchRequest) nearbyStationQuery.b_3).bitField |= 4;
    ((TransitSearchRequest) nearbyStationQuery.b_3).allowTransfers = true;

    int maxNearbyStations = requestOptions.getMaxNearbyStations();
    nearbyStationQuery.G();
    ((TransitSearchRequest) nearbyStationQuery.b_3).bitField |= 8;
    ((TransitSearchRequest) nearbyStationQuery.b_3).limit = maxNearbyStations;

    // The departure filter includes cancelled departures and is attached to the query as a built
    // message.
    DepartureFilterBuilder filter =
        (DepartureFilterBuilder) DepartureFilter.DEFAULT_INSTANCE.a(br.e, null);
    filter.G();
    DepartureFilter filterMessageV2 = (DepartureFilter) filter.b_3;
    filterMessageV2.maxResults |= 1;
    filterMessageV2.includeCancelled = true;
    nearbyStationQuery.G();
    ((TransitSearchRequest) nearbyStationQuery.b_3).filter = (DepartureFilter) filter.L();
    ((TransitSearchRequest) nearbyStationQuery.b_3).bitField |= 0x10;

    // The time window's count takes the options' maximum transit lines, and its latest value takes
    // the maximum transit departures.
    int maxDepartures = requestOptions.getMaxTransitLines();
    int latestDeparture = requestOptions.getMaxTransitDepartures();

    TransitTimeOptionsBuilder window =
        (TransitTimeOptionsBuilder) TransitTimeOptions.DEFAULT_INSTANCE.a(br.e, null);
    window.G();
    ((TransitTimeOptions) window.b_3).timeMode |= 1;
    ((TransitTimeOptions) window.b_3).count = maxDepartures;
    window.G();
    ((TransitTimeOptions) window.b_3).timeMode |= 2;
    ((TransitTimeOptions) window.b_3).latest = latestDeparture;

    // Local and timetable modes are appended in that order, then departures are anchored to now.
    // The same three steps are repeated later for the parking route's time options.
    TransitMode local = TransitMode.LOCAL;
    window.G();
    TransitTimeOptions windowMessage = (TransitTimeOptions) window.b_3;
    if (local == null) { throw new NullPointerException(); }
    if (!windowMessage.features.a()) {
      windowMessage.features = bk.a(windowMessage.features);
    }
    windowMessage.features.d(local.number);

    TransitMode remoteSchedule = TransitMode.TIMETABLE;
    window.G();
    TransitTimeOptions windowMessage2 = (TransitTimeOptions) window.b_3;
    if (remoteSchedule == null) { throw new NullPointerException(); }
    if (!windowMessage2.features.a()) {
      windowMessage2.features = bk.a(windowMessage2.features);
    }
    windowMessage2.features.d(remoteSchedule.number);

    TransitDepartureTimeStrategy earliestDeparture =
        TransitDepartureTimeStrategy.ANCHOR_TO_NOW;
    window.G();
    TransitTimeOptions windowMessage3 = (TransitTimeOptions) window.b_3;
    if (earliestDeparture == null) { throw new NullPointerException(); }
    windowMessage3.timeMode |= 4;
    windowMessage3.earliest = earliestDeparture.number;

    nearbyStationQuery.G();
    ((TransitSearchRequest) nearbyStationQuery.b_3).options = (TransitTimeOptions) window.L();
    ((TransitSearchRequest) nearbyStationQuery.b_3).bitField |= 2;

    // Departure-token handling applies only when nearby stations are requested. The display mode
    // comes from the server's notification client settings, falling back to the default instance
    // when they are absent. A result of 0 is replaced by MODE_SECOND, which neither branch below
    // handles, so the token then stays unset.
    if (typesRequested.contains(DataType.NEARBY_STATIONS)) {
      ClientSettings clientSettings =
          this.configProvider.getNotificationsParameters().clientSettings;
      // The server chooses how the departure token is filled in.
      int query = DisplayMode.forNumber(
          (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings).schemaVersion);
      if (query == 0) {
        query = DisplayMode.MODE_SECOND;
      }

      // MODE_FIRST sets a boolean token. MODE_THIRD attaches the device's requestor id and throws
      // NullPointerException if that id is null. Any other mode leaves the query unchanged.
      if (query == DisplayMode.MODE_FIRST) {
        nearbyStationQuery.G();
        TransitSearchRequest nearbyStationQueryV3 = (TransitSearchRequest) nearbyStationQuery.b_3;
        nearbyStationQueryV3.mode = 13;
        nearbyStationQueryV3.departureToken = true;
      } else if (query == DisplayMode.MODE_THIRD) {
        String requestorId = this.deviceInfoProvider.getRequestorId();
        nearbyStationQuery.G();
        TransitSearchRequest nearbyStationQueryV4 = (TransitSearchRequest) nearbyStationQuery.b_3;
        if (requestorId == null) { throw new NullPointerException(); }

        nearbyStationQueryV4.mode = 15;
        nearbyStationQueryV4.departureToken = requestorId;
      }
    }

    // Every section below is attached to this top-level request, each with its own bit ORed into
    // count.
    RouteRequestBuilder2 request =
        (RouteRequestBuilder2) RouteRequest2.DEFAULT_INSTANCE.a(br.e, null);
    request.G();
    ((RouteRequest2) request.b_3).startPoint = (LatLngRange) location.L();
    ((RouteRequest2) request.b_3).count |= 2;

    // The evaluator's default rule is always attached as the origin, and a null rule throws.
    Rule defaultRule = RuleEvaluator.DEFAULT_RULE;
    request.G();
    if (defaultRule == null) { throw new NullPointerException(); }
    ((RouteRequest2) request.b_3).origin = defaultRule;
    ((RouteRequest2) request.b_3).count |= 0x10000;

    boolean trends = requestOptions.isRequestTrends();

    // The transit request sets preferLess and a format list that holds only SVG.
    RouteRequestBuilder4 transitRequest =
        (RouteRequestBuilder4) RouteRequest4.defaultInstance.a(br.e, null);
    transitRequest.G();
    ((RouteRequest4) transitRequest.b_3).maxResults |= 0x80000;
    ((RouteRequest4) transitRequest.b_3).preferLess = true;

    ImageFormatListBuilder legGeometryModes =
        (ImageFormatListBuilder) ImageFormatList.DEFAULT_INSTANCE.a(br.e, null);
    LegModeVerifier format = LegModeVerifier.SVG;
    legGeometryModes.G();
    ImageFormatList legGeometryModesMessage = (ImageFormatList) legGeometryModes.b_3;
    if (format == null) { throw new NullPointerException(); }
    if (!legGeometryModesMessage.formats.a()) {
      legGeometryModesMessage.formats = bk.a(legGeometryModesMessage.formats);
    }
    legGeometryModesMessage.formats.d(format.number);
    transitRequest.G();
    ((RouteRequest4) transitRequest.b_3).trafficModel = (ImageFormatList) legGeometryModes.L();
    ((RouteRequest4) transitRequest.b_3).maxResults |= 0x800;

    RouteAvoidOptionsBuilder transitTypes =
        (RouteAvoidOptionsBuilder) RouteAvoidOptions.DEFAULT_INSTANCE.a(br.e, null);
    // The avoidance value must be nonzero, and zero throws before the field is written. The route
    // type, sort and departure mode below are checked the same way.
    int avoidTollRoads = AvoidanceType.DEFAULT_AVOIDANCE;
    transitTypes.G();
    RouteAvoidOptions transitTypesImmutable = (RouteAvoidOptions) transitTypes.b_3;
    if (avoidTollRoads == 0) { throw new NullPointerException(); }
    transitTypesImmutable.bitField |= 4;
    if (avoidTollRoads == 0) { throw null; }
    transitTypesImmutable.avoidance = avoidTollRoads;

    RouteOptionsBuilder options =
        (RouteOptionsBuilder) RouteOptions.DEFAULT_INSTANCE.a(br.e, null);

    options.G();
    ((RouteOptions) options.b_3).bitField |= 0x10;
    ((RouteOptions) options.b_3).enabled = true;

    // These enum values are stored one below their constant, so a constant of 1 is written as 0.
    int routeTypePreferences = RouteType.DEFAULT_TYPE;
    options.G();
    if (routeTypePreferences == 0) { throw new NullPointerException(); }
    ((RouteOptions) options.b_3).bitField |= 0x40;
    if (routeTypePreferences == 0) { throw null; }
    ((RouteOptions) options.b_3).routeType = routeTypePreferences - 1;
    int sortDirection = RouteSort.DEFAULT_SORT;
    options.G();
    if (sortDirection == 0) { throw new NullPointerException(); }
    ((RouteOptions) options.b_3).bitField |= 0x80;
    if (sortDirection == 0) { throw null; }
    ((RouteOptions) options.b_3).sort = sortDirection - 1;
    // Departure mode follows the options' trends flag: NO_TRENDS when the flag is false, TRENDS
    // when it is true.
    int departureMode =
        !trends
        ? DepartureMode.NO_TRENDS
        : DepartureMode.TRENDS;
    options.G();
    if (departureMode == 0) { throw new NullPointerException(); }
    ((RouteOptions) options.b_3).bitField |= 0x100;
    if (departureMode == 0) { throw null; }
    ((RouteOptions) options.b_3).departureMode = departureMode - 1;

    // Route options nest inside the avoidance message, which then becomes the transit request's
    // vehicle field. Each inner message is finished before its parent takes it.
    transitTypes.G();
    ((RouteAvoidOptions) transitTypes.b_3).routeOptions = (RouteOptions) options.L();
    ((RouteAvoidOptions) transitTypes.b_3).bitField |= 0x40;

    transitRequest.G();
    ((RouteRequest4) transitRequest.b_3).vehicle = (RouteAvoidOptions) transitTypes.L();
    ((RouteRequest4) transitRequest.b_3).maxResults |= 2;

    RouteRequest4 transitRequestV3 = (RouteRequest4) transitRequest.L();
    request.G();
    if (transitRequestV3 == null) { throw new NullPointerException(); }
    ((RouteRequest2) request.b_3).transit = transitRequestV3;
    ((RouteRequest2) request.b_3).count |= 4;

    // The nearby-station query is built here, so the conditional token changes above are already
    // in it.
    request.G();
    ((RouteRequest2) request.b_3).extras = (TransitSearchRequest) nearbyStationQuery.L();
    ((RouteRequest2) request.b_3).count |= 0x40;

    // The trends flag read earlier is read again and also marks the parking route as preferred.
    boolean trafficFlow = requestOptions.isRequestTrends();
    boolean transitCommuteV2 = requestOptions.isRequestTransitCommuteV2();

    Iterable steps = source.getItems();

    // The parking route has count 3 and its own time options. Unlike the nearby-station window,
    // these options use the fixed values 10 and 3 rather than request options.
    ParkingRouteBuilder parkingRoute =
        (ParkingRouteBuilder) ParkingRoute.DEFAULT_INSTANCE.a(br.e, null);
    parkingRoute.G();
    ((ParkingRoute) parkingRoute.b_3).bitField |= 1;
    ((ParkingRoute) parkingRoute.b_3).count = 3;

    TransitSearchRequestBuilder locations =
        (TransitSearchRequestBuilder) TransitSearchRequest.DEFAULT_INSTANCE.a(br.e, null);
    TransitTimeOptionsBuilder filterOptions =
        (TransitTimeOptionsBuilder) TransitTimeOptions.DEFAULT_INSTANCE.a(br.e, null);
    filterOptions.G();
    TransitTimeOptions defaultByteOptions = (TransitTimeOptions) filterOptions.b_3;
    defaultByteOptions.timeMode |= 1;
    defaultByteOptions.count = 10;
    filterOptions.G();
    TransitTimeOptions occurrencesOfByte = (TransitTimeOptions) filterOptions.b_3;
    occurrencesOfByte.timeMode |= 2;
    occurrencesOfByte.latest = 3;

    TransitMode local1 = TransitMode.LOCAL;
    filterOptions.G();
    TransitTimeOptions filterOptionsMessage = (TransitTimeOptions) filterOptions.b_3;
    if (local1 == null) { throw new NullPointerException(); }
    if (!filterOptionsMessage.features.a()) {
      filterOptionsMessage.features = bk.a(filterOptionsMessage.features);
    }
    filterOptionsMessage.features.d(local1.number);

    TransitMode remoteSchedule1 = TransitMode.TIMETABLE;
    filterOptions.G();
    TransitTimeOptions filterOptionsMessage2 = (TransitTimeOptions) filterOptions.b_3;
    if (remoteSchedule1 == null) { throw new NullPointerException(); }
    if (!filterOptionsMessage2.features.a()) {
      filterOptionsMessage2.features = bk.a(filterOptionsMessage2.features);
    }
    filterOptionsMessage2.features.d(remoteSchedule1.number);

    TransitDepartureTimeStrategy earliestDeparture1 =
        TransitDepartureTimeStrategy.ANCHOR_TO_NOW;
    filterOptions.G();
    TransitTimeOptions filterOptionsMessage3 = (TransitTimeOptions) filterOptions.b_3;
    if (earliestDeparture1 == null) { throw new NullPointerException(); }
    filterOptionsMessage3.timeMode |= 4;
    filterOptionsMessage3.earliest = earliestDeparture1.number;

    locations.G();
    ((TransitSearchRequest) locations.b_3).options = (TransitTimeOptions) filterOptions.L();
    ((TransitSearchRequest) locations.b_3).bitField |= 2;

    parkingRoute.G();
    ((ParkingRoute) parkingRoute.b_3).geometry = (TransitSearchRequest) locations.L();
    ((ParkingRoute) parkingRoute.b_3).bitField |= 2;

    // preferred follows the trends flag, and hasDuration follows the transit-commute-v2 flag.
    parkingRoute.G();
    ((ParkingRoute) parkingRoute.b_3).bitField |= 0x10;
    ((ParkingRoute) parkingRoute.b_3).preferred = trafficFlow;

    parkingRoute.G();
    ((ParkingRoute) parkingRoute.b_3).bitField |= 0x20;
    ((ParkingRoute) parkingRoute.b_3).hasDuration = transitCommuteV2;

    // Copies the snapshot's items into the route's step list by one of three paths, chosen by the
    // runtime type of the iterable.
    parkingRoute.G();
    ParkingRoute parkingRouteMessage = (ParkingRoute) parkingRoute.b_3;
    if (!parkingRouteMessage.steps.a()) {
      parkingRouteMessage.steps = bk.a(parkingRouteMessage.steps);
    }
    List stepList = parkingRouteMessage.steps;
    // Appends all items; on a null element the items added so far are removed again.
    bt.a(steps);
    if (steps instanceof cn) {
      List underlying = ((cn) steps).c();
      cn lazyStepList = (cn) stepList;
      int startSize = stepList.size();
      for (Object element : underlying) {
        // Worked case: with three steps already present and items a, b, null, the list reaches
        // five entries and the message names index 2. Indices 4 and 3 are then removed before
        // throwing, which leaves the original three.
        if (element == null) {
          int currentSize = lazyStepList.size();
          String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
              .append(" is null.").toString();
          for (int index = lazyStepList.size() - 1; index >= startSize; index--) {
            lazyStepList.remove(index);
          }
          throw new NullPointerException(message);
        }
        // Elements of type q go through the list's own add method; every other non-null element is
        // cast to String, so any other element type throws ClassCastException.
        if (element instanceof q) {
          lazyStepList.a((q) element);
          continue;
        }
        lazyStepList.add((String) element);
      }
    } else if (steps instanceof dq) {
      stepList.addAll((Collection) steps);
    } else {
      // When the step list is an ArrayList and the items form a Collection, capacity for all
      // incoming items is reserved up front, so the loop does not grow the list repeatedly.
      if (stepList instanceof ArrayList && steps instanceof Collection) {
        ArrayList arrayStepList = (ArrayList) stepList;
        int currentSize = stepList.size();
        arrayStepList.ensureCapacity(((Collection) steps).size() + currentSize);
      }
      int startSize = stepList.size();
      for (Object element : steps) {
        if (element == null) {
          int currentSize = stepList.size();
          String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
              .append(" is null.").toString();
          for (int index = stepList.size() - 1; index >= startSize; index--) {
            stepList.remove(index);
          }
          throw new NullPointerException(message);
        }
        stepList.add(element);
      }
    }

    // The route is built only after its step list is filled. A null item therefore aborts the
    // whole call before the route is attached.
    ParkingRoute parkingRouteImmutable = (ParkingRoute) parkingRoute.L();
    request.G();
    if (parkingRouteImmutable == null) { throw new NullPointerException(); }
    ((RouteRequest2) request.b_3).elevation = parkingRouteImmutable;
    ((RouteRequest2) request.b_3).count |= 0x100;

    // The shared static defaults are attached as they are, with no per-call changes.
    StepInfo requestParams = defaultRequestParams;
    request.G();
    if (requestParams == null) { throw new NullPointerException(); }
    ((RouteRequest2) request.b_3).stepInfo = requestParams;
    ((RouteRequest2) request.b_3).count |= 0x800;

    ParkingFlag parkingOptions = defaultOptions;
    request.G();
    if (parkingOptions == null) { throw new NullPointerException(); }
    ((RouteRequest2) request.b_3).schedule = parkingOptions;
    ((RouteRequest2) request.b_3).count |= 0x1000;

    // Photo parameters come from the photo source factory with all three options false.
    bl photoParams = PhotoSourceFactory.newRequestBuilder(false, false, false);
    request.G();
    ((RouteRequest2) request.b_3).vehicle = (RenderRequest2) photoParams.L();
    ((RouteRequest2) request.b_3).count |= 0x400;

    TimingBuilder timingRequirements =
        (TimingBuilder) Timing.DEFAULT_INSTANCE.a(br.e, null);

    // Timing puts the options' recent-history item count in its seconds field and always sets
    // realTime to false.
    int recentHistoryItems = requestOptions.getNumRecentHistoryItems();
    timingRequirements.G();
    ((Timing) timingRequirements.b_3).mode |= 1;
    ((Timing) timingRequirements.b_3).seconds = recentHistoryItems;

    timingRequirements.G();
    ((Timing) timingRequirements.b_3).mode |= 2;
    ((Timing) timingRequirements.b_3).realTime = false;
    request.G();
    ((RouteRequest2) request.b_3).timing = (Timing) timingRequirements.L();
    ((RouteRequest2) request.b_3).count |= 0x400000;

    // The activity store must supply an address; a null address throws NullPointerException.
    Address2 linearRenderMetadata = this.activityStore.getAddress();
    request.G();
    if (linearRenderMetadata == null) { throw new NullPointerException(); }
    ((RouteRequest2) request.b_3).polyline = linearRenderMetadata;
    ((RouteRequest2) request.b_3).count |= 0x20;

    // Walking options are added only when passive assist is enabled in explore settings.
    if (this.exploreSettings.isPassiveAssistEnabled()) {
      BoolOptionsBuilder walking =
          (BoolOptionsBuilder) BoolOptions.DEFAULT_INSTANCE.a(br.e, null);
      walking.G();
      ((BoolOptions) walking.b_3).mode |= 1;
      ((BoolOptions) walking.b_3).enabled = true;
      request.G();
      ((RouteRequest2) request.b_3).walking = (BoolOptions) walking.L();
      ((RouteRequest2) request.b_3).count |= 0x4000000;
    }

    // An empty surface-id set only logs a warning, and the request is still built with no labels.
    if (requestOptions.getSurfaceIds().isEmpty()) {
      PassiveAssistRequestFactory.class.getSimpleName();
      Logger.logWarning("Must populate surface Ids in PassiveAssistRequest.");
    }
    Iterator whichSurface = (UnmodifiableIterator) requestOptions.getSurfaceIds().iterator();

    // Each surface id becomes a label appended to the request's steps in iteration order. A null
    // id throws, and labels added before it stay on the builder.
    while (whichSurface.hasNext()) {
      String surfaceId = (String) whichSurface.next();
      ContentLabelBuilder labelBuilder =
          (ContentLabelBuilder) ContentLabel.defaultInstance.a(br.e, null);
      labelBuilder.G();
      ContentLabel label = (ContentLabel) labelBuilder.b_3;
      if (surfaceId == null) {
        throw new NullPointerException();
      }

      label.bitField0 |= 1;
      label.label = surfaceId;
      request.G();
      RouteRequest2 dependentFields = (RouteRequest2) request.b_3;

      if (!dependentFields.steps.a()) {
        dependentFields.steps = bk.a(dependentFields.steps);
      }
      dependentFields.steps.add((ContentLabel) labelBuilder.L());
    }

    // A zero byte count leaves both the field and its bit unset.
    if (requestOptions.getArtificialResponseBlobBytes() != 0) {
      int payloadSize = requestOptions.getArtificialResponseBlobBytes();
      request.G();
      ((RouteRequest2) request.b_3).count |= 0x20000;
      ((RouteRequest2) request.b_3).flags = payloadSize;
    }

    // Place settings are attached only for nearby place sets, using the shared static default.
    if (typesRequested.contains(DataType.NEARBY_PLACE_SETS)) {
      PlaceSettings placeSettings = defaultClientOptions;
      request.G();
      if (placeSettings == null) { throw new NullPointerException(); }
      ((RouteRequest2) request.b_3).duration = placeSettings;
      ((RouteRequest2) request.b_3).count |= 0x80000;
    }

    // The per-instance image request from the constructor is attached to every request.
    ImageRequest2 displayQuality = this.imageParams;
    request.G();
    if (displayQuality == null) { throw new NullPointerException(); }
    ((RouteRequest2) request.b_3).alternates = displayQuality;
    ((RouteRequest2) request.b_3).count |= 0x80;

    // This branch reads the camera without the presence check used earlier, so callers requesting
    // major events must supply one. Zoom is derived from the camera's bounds and the display
    // width, height and density. Each event visible at those bounds and that zoom contributes its
    // redemption code in the store's order, and a null code throws.
    if (typesRequested.contains(DataType.MAJOR_EVENT_AMBIENT_COLLECTION)) {
      Camera camera = (Camera) source.getLatLng().get();
      ListingBuilder eventListing =
          (ListingBuilder) Listing.DEFAULT_INSTANCE.a(br.e, null);
      LatLngBounds2 bounds = MapProjection.toBounds(camera);
      DisplayMetrics metrics = this.application.getResources().getDisplayMetrics();
      double zoom = GeoMath.zoomForBounds(
          bounds, metrics.widthPixels, metrics.heightPixels, metrics.density);

      for (MajorEvent event : this.majorEventsProvider.getEvents()) {
        if (event.isVisible(bounds, zoom)) {
          RedemptionCode code = event.getRedemptionCode();
          eventListing.G();
          Listing listing = (Listing) eventListing.b_3;
          if (code == null) { throw new NullPointerException(); }

          if (!listing.items.a()) {
            listing.items = bk.a(listing.items);
          }

          listing.items.add(code);
        }
      }

      // The format is set even when no event is visible, so an empty listing is still attached.
      int listingFormat = MajorEventFlags.DEFAULT_FORMAT;
      eventListing.G();
      ((Listing) eventListing.b_3).mode |= 1;
      ((Listing) eventListing.b_3).format = listingFormat;
      Listing builtListing = (Listing) eventListing.L();
      request.G();
      if (builtListing == null) { throw new NullPointerException(); }
      ((RouteRequest2) request.b_3).listing = builtListing;
      ((RouteRequest2) request.b_3).count |= 0x2000;
    }

    // For the card image size, pixelX holds the wide card layout's height and pixelY the longer
    // side of the real display. A 1080 by 2340 display gives 2340 in either orientation.
    LocationUpdateBuilder2 compassParams =
        (LocationUpdateBuilder2) LocationUpdate.DEFAULT_INSTANCE.a(br.e, null);
    ScreenPointBuilder mapDrawable =
        (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);

    int cardHeight = CardLayout.wideWidth.getHeightPixels(this.application);
    mapDrawable.G();
    ((ScreenPoint) mapDrawable.b_3).flags |= 2;
    ((ScreenPoint) mapDrawable.b_3).pixelX = cardHeight;
    Point size = new Point();
    ((WindowManager) this.application.getSystemService("window"))
        .getDefaultDisplay().getRealSize(size);
    int index = Math.max(size.x, size.y);

    mapDrawable.G();
    ((ScreenPoint) mapDrawable.b_3).flags |= 1;
    ((ScreenPoint) mapDrawable.b_3).pixelY = index;

    compassParams.G();
    ((LocationUpdate) compassParams.b_3).position = (ScreenPoint) mapDrawable.L();
    ((LocationUpdate) compassParams.b_3).accuracy |= 2;

    request.G();
    ((RouteRequest2) request.b_3).fare = (LocationUpdate) compassParams.L();
    ((RouteRequest2) request.b_3).count |= 0x4000;

    // View flags request hours and are attached on every call.
    ViewFlagsBuilder distanceRequirements =
        (ViewFlagsBuilder) ViewFlags.DEFAULT_INSTANCE.a(br.e, null);
    distanceRequirements.G();
    ((ViewFlags) distanceRequirements.b_3).bitField |= 4;
    ((ViewFlags) distanceRequirements.b_3).showHours = true;

    request.G();
    ((RouteRequest2) request.b_3).distance = (ViewFlags) distanceRequirements.L();
    ((RouteRequest2) request.b_3).count |= 0x8000;

    // When visual explore elements are requested, a wrapper is added that holds an explore render
    // request built with the argument 6.
    if (typesRequested.contains(DataType.VISUAL_EXPLORE_ELEMENTS)) {
      WrapperBuilder wrapper5 =
          (WrapperBuilder) Wrapper.DEFAULT_INSTANCE.a(br.e, null);
      RenderRequest2 exploreRequest = ExploreRequestBuilder.build(6);

      wrapper5.G();
      if (exploreRequest == null) { throw new NullPointerException(); }
      ((Wrapper) wrapper5.b_3).payload = exploreRequest;
      ((Wrapper) wrapper5.b_3).mode |= 1;

      request.G();
      ((RouteRequest2) request.b_3).wrapper = (Wrapper) wrapper5.L();
      ((RouteRequest2) request.b_3).count |= 0x1000000;
    }

    return request;
  }

  /**
   * Applies each requested type's adapter to one shared builder, in the set's iteration order, and
   * returns the built result. An empty set yields the default settings. A type whose adapter
   * lookup fails stops the loop and no message is returned.
   */
  public static ContentSettings buildFeatureFlags(Set<DataType<?>> typesRequested) {
    // Describes the requested types; the text is not used further.
    String str = "";
    for (DataType<?> type : DataType.ALL_TYPES.toArray(new DataType<?>[0])) {
      String str2 = typesRequested.contains(type) + " ";
      str = str + type.toString() + "=" + str2;
    }

    ContentSettingsBuilder contentSettings =
        (ContentSettingsBuilder) ContentSettings.defaultInstance.a(br.e, null);
    // Adapters write into the same builder, so a later type can overwrite a field set by an
    // earlier one.
    for (DataType<?> type : typesRequested) {
      ContentAdapterFactory.forType(type).applyTo(contentSettings);
    }
    return (ContentSettings) contentSettings.L();
  }
}

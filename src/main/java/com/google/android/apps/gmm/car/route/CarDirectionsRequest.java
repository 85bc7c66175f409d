/*
 * Fills a TripRequest2 builder for car use with three parts derived from the map: vehicle details
 * holding a segment built around the camera target, an origin route leg from a car-mode driving
 * directions request, and place details parameters. Each part rebuilds its own segment from the
 * camera, flushing pending map work first and using a camera copy while the frame state is
 * INVALID. The fields are written in the order vehicleInfo_, origin_, travelMode_, with bits 2, 4
 * and 8 of bitField0_ set respectively. The constructor fixes the collaborators, and the
 * configureRequest override does all of the work.
 */
package com.google.android.apps.gmm.car.route;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsRequestParams;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.directions.request.builder.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.routing.RouteRequestProtoBuilder;
import com.google.android.apps.gmm.externalintent2.ItemRequestSender;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.details.PlaceDetailsRequest;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectRpcSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.au.proto.EntryPoint;
import com.google.au.proto.client.PlaceRequestParameters;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.client.RouteRequest;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.au.proto.TripRequest2;
import com.google.au.proto.TripRequestBuilder2;
import com.google.common.a.cu;
import com.google.common.a.cy;
import com.google.common.c.en;
import com.google.common.logging.dh;
import com.google.common.logging.y;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.routing.RoutingOptions;

import dagger.Lazy;

/**
 * Fills car requests with the current map camera, a driving route request and place details
 * parameters.
 */
public final class CarDirectionsRequest extends ItemRequestSender {

  /**
   * The six entry points passed to the superclass constructor together with rpcSpec.
   */
  private static final en<EntryPoint> SEARCH_TYPES =
      en.a(
          EntryPoint.SEARCH,
          EntryPoint.DIRECTIONS_DEFAULT,
          EntryPoint.DIRECTIONS_NAVIGATION,
          EntryPoint.DIRECTIONS_TRIP_DETAILS,
          EntryPoint.PLACE_DETAILS_BASIC,
          EntryPoint.PLACE_DETAILS_FULL);

  private final Application application;
  private final PreferenceStore preferences;
  private final ActivityPreferences mapsActivityStore;
  private final ServerParameters serverConfig;
  private final MapController mapView;
  /**
   * Held as a dagger Lazy, so the hotel store is only obtained through get() when the place
   * details parameters are built at the end of configureRequest.
   */
  private final Lazy<HotelStore> hotelsProvider;
  private final AccountManager2 loginManager;

  /**
   * Every argument except rpcSpec is null-checked in parameter order. The first null throws
   * NullPointerException before any later field is assigned.
   */
  public CarDirectionsRequest(
      Application application,
      PreferenceStore preferences,
      ActivityPreferences mapsActivityStore,
      ServerParameters serverConfig,
      MapController mapView,
      Lazy<HotelStore> hotelsProvider,
      AccountManager2 loginManager,
      DirectRpcSpec rpcSpec) {
    super(rpcSpec, SEARCH_TYPES);
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (mapsActivityStore == null) {
      throw new NullPointerException();
    }
    this.mapsActivityStore = mapsActivityStore;
    if (serverConfig == null) {
      throw new NullPointerException();
    }
    this.serverConfig = serverConfig;
    if (mapView == null) {
      throw new NullPointerException();
    }
    this.mapView = mapView;
    if (hotelsProvider == null) {
      throw new NullPointerException();
    }
    this.hotelsProvider = hotelsProvider;
    if (loginManager == null) {
      throw new NullPointerException();
    }
    this.loginManager = loginManager;
  }

  @Override
  protected final void configureRequest(TripRequestBuilder2 request) {
    // An empty vehicle details builder, filled with the camera segment below and attached to the
    // request as vehicleInfo_.
    TripDetailsBuilder vehicleInfo =
        (TripDetailsBuilder) TripDetails.defaultInstance.a(br.e, null);
    MapController mapView = this.mapView;
    // Pending map work is flushed before the camera is read; each of the three segment builds in
    // this method opens with the same flush and read.
    mapView.flushPending();
    MapCamera camera;
    // A copy of the camera is used while the frame state is invalid.
    if (FrameState.current.get() == FrameState.INVALID) {
      MapCamera liveCamera = mapView.cameraController.get().getCamera();
      camera = new MapCamera(liveCamera);
    } else {
      camera = mapView.cameraController.get().getCamera();
    }
    CameraPosition cameraPosition = camera.position;
    // Pixel density and field of view always come from the controller's current camera, even when
    // the position comes from the copy made above.
    ProjectionCamera projectionCamera = mapView.cameraController.get().getCamera();
    // fromPosition turns the camera position, density, field of view and screen center into a
    // SegmentInfo. Only that segment's point altitude is reused below; latitude and longitude are
    // replaced.
    SegmentInfo report =
        CameraPosition.fromPosition(cameraPosition,
            projectionCamera.pixelDensity,
            projectionCamera.expectedFieldOfView,
            mapView.screenCenter.x,
            mapView.screenCenter.y);
    // update() runs on whichever camera was chosen above before its targetPoint is read.
    camera.update();
    WorldPoint target = camera.targetPoint;
    // Only the point of the builder derived from report is written below; its other fields are
    // left as these steps set them.
    bl reportCopy = (bl) report.a(br.e, null);
    reportCopy.G();
    bk reportCopyMessage = reportCopy.b_3;
    ds.a.a(reportCopyMessage.getClass()).b(reportCopyMessage, report);
    SegmentInfoBuilder reportBuilder = (SegmentInfoBuilder) reportCopy;
    GeoPointBuilder pointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    // Inverse Mercator on the target's world y: latitude is 2·atan(exp(y·scale)) − π/2, computed
    // as twice (atan(...) − π/4) and then converted from radians to degrees. Example: target.y = 0
    // gives atan(1) − π/4 = 0, so the latitude is 0.
    double halfLatitude =
        Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    pointBuilder.G();
    GeoPoint latitudePoint = (GeoPoint) pointBuilder.b_3;
    // Each coordinate write sets its own bit in the point's flags: 2 with latitude, 1 with
    // longitude and 4 with altitude.
    latitudePoint.flags |= 2;
    latitudePoint.latitude_ = (halfLatitude + halfLatitude) * 57.29577951308232;
    double xToLongitude = WorldPoint.xToLongitude(target.x);
    pointBuilder.G();
    GeoPoint longitudePoint = (GeoPoint) pointBuilder.b_3;
    longitudePoint.flags |= 1;
    longitudePoint.longitude_ = xToLongitude;
    GeoPoint point = report.point_;
    // Altitude is carried over from the fromPosition point, or taken from the default instance
    // when that point is null.
    double altitude = (point == null ? GeoPoint.DEFAULT_INSTANCE : point).altitude_;
    pointBuilder.G();
    GeoPoint altitudePoint = (GeoPoint) pointBuilder.b_3;
    altitudePoint.flags |= 4;
    altitudePoint.altitude_ = altitude;
    reportBuilder.G();
    SegmentInfo reportMessage = (SegmentInfo) reportBuilder.b_3;
    // The finished point replaces the segment's point, and bit 1 of bitField0_ is set with it.
    reportMessage.point_ = (GeoPoint) pointBuilder.L();
    reportMessage.bitField0_ |= 1;
    SegmentInfo segmentInfo = (SegmentInfo) reportBuilder.L();
    vehicleInfo.G();
    TripDetails vehicleInfoMessage = (TripDetails) vehicleInfo.b_3;
    // A null result is rejected with NullPointerException before assignment, here and before each
    // later field write into a message.
    if (segmentInfo == null) {
      throw new NullPointerException();
    }
    vehicleInfoMessage.segmentInfo_ = segmentInfo;
    vehicleInfoMessage.bitField0_ |= 2;
    TripDetails tripDetails = (TripDetails) vehicleInfo.L();
    request.G();
    TripRequest2 requestMessage = (TripRequest2) request.b_3;
    if (tripDetails == null) {
      throw new NullPointerException();
    }
    requestMessage.vehicleInfo_ = tripDetails;
    requestMessage.bitField0_ |= 2;

    // Preferences and the account manager are each wrapped as a LazySingleton over a cy before
    // reaching DirectionsRequestBuilder, which also receives two nulls and two absent Optionals.
    ServerParameters serverConfig = this.serverConfig;
    PreferenceStore preferenceStore = this.preferences;
    cu preferenceStoreSupplier = new cy<>(preferenceStore);
    LazySingleton localPreferencesSupplier = new LazySingleton<>(preferenceStoreSupplier);
    AccountManager2 instance = loginManager;
    cu loginSupplier = new cy<>(instance);
    LazySingleton accountManagerSupplier = new LazySingleton<>(loginSupplier);
    com.google.common.base.Optional firstAbsent = com.google.common.base.Optional.absent();
    com.google.common.base.Optional secondAbsent = com.google.common.base.Optional.absent();
    DirectionsRequestBuilder directionsRequestBuilder = new DirectionsRequestBuilder(serverConfig,
        localPreferencesSupplier, null, accountManagerSupplier, null, firstAbsent, secondAbsent);
    // Builds a driving request with default routing options and TripCardTypes.TYPE_TWO; when the
    // car parameters report hasFares, the request is also passed through applyFareSettings.
    RouteRequest driveRequest =
        serverConfig.getCarParameters().hasFares
            ? directionsRequestBuilder.applyFareSettings(directionsRequestBuilder
            .buildRequest(TravelMode.DRIVE, RoutingOptions.DEFAULT_INSTANCE,
                TripCardTypes.TYPE_TWO))
            : directionsRequestBuilder
                .buildRequest(TravelMode.DRIVE, RoutingOptions.DEFAULT_INSTANCE,
                    TripCardTypes.TYPE_TWO);

    // Parameters for the route leg: the distance unit from preferences, car mode on, the driving
    // request, a freshly built camera segment and a user action event.
    DirectionsRequestParams builder = new DirectionsRequestParams();
    PreferenceStore localPreferences = this.preferences;
    SettingKey unitsKey = SettingKey.distanceUnits;
    DistanceUnit localValue = null;
    // The stored distance unit string is read and parsed by PreferenceStore.getEnum only when the
    // key is syncable; otherwise distanceUnit is left null.
    if (unitsKey.isSyncable()) {
      String valueString;
      if (unitsKey.isSyncable()) {
        valueString = localPreferences.getString(unitsKey.toString(), null);
      } else {
        valueString = null;
      }
      localValue = PreferenceStore.getEnum(DistanceUnit.class, valueString, null);
    }

    builder.distanceUnit = localValue;
    builder.carMode = true;
    builder.routeRequest = driveRequest;

    // The second segment build repeats the steps of the first and is stored on
    // builder.segmentInfo; it reads the camera again rather than reusing the first segment.
    MapController mapView2 = this.mapView;
    mapView2.flushPending();
    MapCamera camera2;
    if (FrameState.current.get() == FrameState.INVALID) {
      MapCamera liveCamera2 = mapView2.cameraController.get().getCamera();
      camera2 = new MapCamera(liveCamera2);
    } else {
      camera2 = mapView2.cameraController.get().getCamera();
    }
    CameraPosition cameraPosition2 = camera2.position;
    ProjectionCamera projectionCamera2 = mapView2.cameraController.get().getCamera();
    SegmentInfo report2 =
        CameraPosition.fromPosition(cameraPosition2,
            projectionCamera2.pixelDensity,
            projectionCamera2.expectedFieldOfView,
            mapView2.screenCenter.x,
            mapView2.screenCenter.y);
    camera2.update();
    WorldPoint target2 = camera2.targetPoint;
    bl reportCopy2 = (bl) report2.a(br.e, null);
    reportCopy2.G();
    bk reportCopyMessage2 = reportCopy2.b_3;
    ds.a.a(reportCopyMessage2.getClass()).b(reportCopyMessage2, report2);
    SegmentInfoBuilder reportBuilder2 = (SegmentInfoBuilder) reportCopy2;
    GeoPointBuilder pointBuilder2 = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    double halfLatitude2 =
        Math.atan(Math.exp(target2.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    pointBuilder2.G();
    GeoPoint latitudePoint2 = (GeoPoint) pointBuilder2.b_3;
    latitudePoint2.flags |= 2;
    latitudePoint2.latitude_ = (halfLatitude2 + halfLatitude2) * 57.29577951308232;
    double xToLongitude2 = WorldPoint.xToLongitude(target2.x);
    pointBuilder2.G();
    GeoPoint longitudePoint2 = (GeoPoint) pointBuilder2.b_3;
    longitudePoint2.flags |= 1;
    longitudePoint2.longitude_ = xToLongitude2;
    GeoPoint point2 = report2.point_;
    double altitude2 = (point2 == null ? GeoPoint.DEFAULT_INSTANCE : point2).altitude_;
    pointBuilder2.G();
    GeoPoint altitudePoint2 = (GeoPoint) pointBuilder2.b_3;
    altitudePoint2.flags |= 4;
    altitudePoint2.altitude_ = altitude2;
    reportBuilder2.G();
    SegmentInfo reportMessage2 = (SegmentInfo) reportBuilder2.b_3;
    reportMessage2.point_ = (GeoPoint) pointBuilder2.L();
    reportMessage2.bitField0_ |= 1;
    builder.segmentInfo = (SegmentInfo) reportBuilder2.L();

    // y.a may be null. Only when it is set does the event get logging details, with its a() value
    // stored in field i under bit 8 and the details attached under bit 0x10.
    dh localLevel = y.a;

    UeEventBuilder localUeEventBuilder = new UeEventBuilder();
    if (localLevel != null) {
      UserActionEventBuilder localUserActionEventBuilder =
          localUeEventBuilder.userActionEventBuilder;
      com.google.common.logging.directions.c_2 localBuilder =
          (com.google.common.logging.directions.c_2) com.google.common.logging.directions.b_2.a.a(br.e, null);
      int value = localLevel.a();
      localBuilder.G();
      com.google.common.logging.directions.b_2 localMessage =
          (com.google.common.logging.directions.b_2) localBuilder.b_3;
      localMessage.b |= 8;
      localMessage.i = value;
      localUserActionEventBuilder.G();
      UserActionEvent eventMessage = (UserActionEvent) localUserActionEventBuilder.b_3;
      eventMessage.loggingDetails_ = (com.google.common.logging.directions.b_2) localBuilder.L();
      eventMessage.bitField0_ |= 0x10;
    }
    // The event is built whether or not logging details were added.
    UserActionEvent build = (UserActionEvent) localUeEventBuilder.userActionEventBuilder.L();
    builder.userActionEvent = build;

    // buildTransitRequest receives the built parameters and four nulls; the RouteLeg it returns is
    // stored as origin_ under bit 4.
    RouteLeg routeLeg = RouteRequestProtoBuilder.buildTransitRequest(builder.build(), null,
        null, null, null);
    request.G();
    TripRequest2 routeRequestMessage = (TripRequest2) request.b_3;
    if (routeLeg == null) {
      throw new NullPointerException();
    }
    routeRequestMessage.origin_ = routeLeg;
    routeRequestMessage.bitField0_ |= 4;

    // The third segment build repeats the same steps once more and feeds only the place details
    // parameters.
    Application appContext = this.application;
    MapController mapView3 = this.mapView;
    mapView3.flushPending();
    MapCamera camera3;
    if (FrameState.current.get() == FrameState.INVALID) {
      MapCamera liveCamera3 = mapView3.cameraController.get().getCamera();
      camera3 = new MapCamera(liveCamera3);
    } else {
      camera3 = mapView3.cameraController.get().getCamera();
    }
    CameraPosition cameraPosition3 = camera3.position;
    ProjectionCamera projectionCamera3 = mapView3.cameraController.get().getCamera();
    SegmentInfo report3 =
        CameraPosition.fromPosition(cameraPosition3,
            projectionCamera3.pixelDensity,
            projectionCamera3.expectedFieldOfView,
            mapView3.screenCenter.x,
            mapView3.screenCenter.y);
    camera3.update();
    WorldPoint target3 = camera3.targetPoint;
    bl reportCopy3 = (bl) report3.a(br.e, null);
    reportCopy3.G();
    bk reportCopyMessage3 = reportCopy3.b_3;
    ds.a.a(reportCopyMessage3.getClass()).b(reportCopyMessage3, report3);
    SegmentInfoBuilder reportBuilder3 = (SegmentInfoBuilder) reportCopy3;
    GeoPointBuilder pointBuilder3 = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    double halfLatitude3 =
        Math.atan(Math.exp(target3.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    pointBuilder3.G();
    GeoPoint latitudePoint3 = (GeoPoint) pointBuilder3.b_3;
    latitudePoint3.flags |= 2;
    latitudePoint3.latitude_ = (halfLatitude3 + halfLatitude3) * 57.29577951308232;
    double xToLongitude3 = WorldPoint.xToLongitude(target3.x);
    pointBuilder3.G();
    GeoPoint longitudePoint3 = (GeoPoint) pointBuilder3.b_3;
    longitudePoint3.flags |= 1;
    longitudePoint3.longitude_ = xToLongitude3;
    GeoPoint point3 = report3.point_;
    double altitude3 = (point3 == null ? GeoPoint.DEFAULT_INSTANCE : point3).altitude_;
    pointBuilder3.G();
    GeoPoint altitudePoint3 = (GeoPoint) pointBuilder3.b_3;
    altitudePoint3.flags |= 4;
    altitudePoint3.altitude_ = altitude3;
    reportBuilder3.G();
    SegmentInfo reportMessage3 = (SegmentInfo) reportBuilder3.b_3;
    reportMessage3.point_ = (GeoPoint) pointBuilder3.L();
    reportMessage3.bitField0_ |= 1;
    // Place details parameters are built from the application, the map controller, this third
    // segment, the maps activity value, the server config and the hotel store, with both boolean
    // arguments false. The result is stored as travelMode_ under bit 8.
    PlaceRequestParameters placeDetailsRequest =
        (PlaceRequestParameters) PlaceDetailsRequest.buildRequest(appContext, mapView3,
            (SegmentInfo) reportBuilder3.L(), mapsActivityStore.get(), false, serverConfig,
            hotelsProvider.get(), false).L();
    request.G();
    TripRequest2 placeRequestMessage = (TripRequest2) request.b_3;
    if (placeDetailsRequest == null) {
      throw new NullPointerException();
    }
    placeRequestMessage.travelMode_ = placeDetailsRequest;
    placeRequestMessage.bitField0_ |= 8;
  }
}

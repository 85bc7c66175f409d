/*
 * Works out where the map camera should look for an incoming navigation request and how far in it
 * should zoom. The focus point comes from the request's viewport center, then its center, then the
 * last location fix, then the map's current target. The zoom is fitted to the request's span when
 * one is given, and otherwise taken from the request or set to 15. buildCameraUpdate packs the
 * focus, an altitude derived from the zoom, a zeroed orientation, the viewport size and a
 * 30-degree field of view into a SegmentInfo message. centerOnRequest instead moves the live map
 * at once and then resets the overlay.
 */
package com.google.android.apps.gmm.intent.util;

import android.content.res.Resources;

import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.geo.Extent;
import com.google.maps.geo.ExtentBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;

/**
 * A class that can set the initial viewport in the map view.
 * 
 */
public final class IntentViewportController {
  
  private final MapController mapController;
  /**
   * Resolved through a() each time the camera is centered, not once at construction.
   */
  private final dagger.b_2<LocationProvider> locationService;
  private final BaseFragmentActivity fragmentManager;
  /**
   * Its controller is fetched and reset after every camera move made by centerOnRequest.
   */
  private final dagger.b_2<OverlayController> placeCardProvider;
  
  /**
   * Constructor.
   * @param locationService service to be used for retrieving the last location
   * @param mapController the MapController implementation
   * @param placeCardProvider provider of the overlay controller that is reset after moving
   * @param fragmentManager the activity used for resources
   */
  @f.b.a_2
  public IntentViewportController(
      dagger.b_2<LocationProvider> locationService,
      MapController mapController,
      dagger.b_2<OverlayController> placeCardProvider,
      BaseFragmentActivity fragmentManager) {
    this.locationService = locationService;
    this.mapController = mapController;
    this.placeCardProvider = placeCardProvider;
    this.fragmentManager = fragmentManager;
  }
  
  public static LatLng2 resolveTargetLatLng(
      NavigationRequest request,
      MapController map,
      LocationProvider loc) {
    // viewportCenter takes priority over center; for example, with no viewportCenter and a center
    // of (10, 20), the focus is (10, 20).
    LatLng2 focus = request.viewportCenter != null ? request.viewportCenter
        : request.center != null ? request.center : null;
    if (focus == null) {
        final SegmentInfo seg = map.getLegacyTileInfo();
        final LocationFix lastLocation = loc.getLastLocation();
        // With no location fix, the map's current target is used, or the default point when the
        // map has no target.
        if (lastLocation == null) {
          final GeoPoint segPoint = seg.target != null ? seg.target : GeoPoint.DEFAULT_INSTANCE;
          focus = segPoint != null
              ? new LatLng2(segPoint.latitude_, segPoint.longitude_)
              : null;
        } else {
          focus = new LatLng2(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
     }
    return focus;
  }
  
  public static double computeZoom(NavigationRequest request, MapController map,
      Resources res, LocationProvider loc) {
    // The span gives the far corner of the area to fit, and the resolved focus gives the near
    // corner.
    LatLng2 maxCorner = request.viewportSpan != null ? request.viewportSpan
        : request.span != null ? request.span : null;
    double zoom;
    if (maxCorner != null) {
      final LatLng2 minCorner = resolveTargetLatLng(request, map, loc);
      // The bounds are built from the focus point plus the span's latitude and longitude.
      final LatLngBounds2 frame = new LatLngBounds2(minCorner, maxCorner.latitude, maxCorner.longitude);
      final SegmentInfo seg = map.getLegacyTileInfo();
      // Zoom-to-fit uses the legacy tile info's viewport pixel size, scaled by screen density.
      final ScreenPoint tilePoint = seg.viewport != null ? seg.viewport : ScreenPoint.DEFAULT_INSTANCE;
      zoom = GeoMath.zoomToFit(frame,
          tilePoint.width, 
          tilePoint.height, 
          res.getDisplayMetrics().density);
    } else {
      // An explicit request zoom is used only when there is no span; with neither, the zoom
      // defaults to 15.
      zoom = request.zoom != null ? request.zoom : 15;
    }
    return zoom;
  }
  
  /**
   * Builds a camera proto that looks at the request's target with a field of
   * view of 30 degrees.
   */
  public static SegmentInfo buildCameraUpdate(
      NavigationRequest request, MapController map,
      Resources res, LocationProvider loc) {
    // This uses getTileInfo, while computeZoom uses getLegacyTileInfo, so the two can read
    // different viewport sizes.
    ScreenPoint tilePoint = map.getTileInfo().viewport;
    if (tilePoint == null) {
      tilePoint = ScreenPoint.DEFAULT_INSTANCE;
    }
    final LatLng2 focus = resolveTargetLatLng(request, map, loc);
    // The altitude is the height that shows the computed zoom at the focus latitude with a
    // 30-degree field of view across the viewport width, so it matches the field of view set
    // below.
    final double altitude =
        GeoMath.altitudeForZoom(computeZoom(request, map, res, loc), focus.latitude, 30.0, tilePoint.width);

    SegmentInfoBuilder proto = (SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
    GeoPointBuilder pointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    double latitude = focus.latitude;
    // G() is called on each builder before each field write, and the built message is read back
    // through b_3; the writes follow that same pattern throughout.
    pointBuilder.G();
    GeoPoint latitudePoint = (GeoPoint) pointBuilder.b_3;
    // Each field sets its own presence bit: latitude is 2, longitude is 1 and altitude is 4.
    latitudePoint.flags |= 2;
    latitudePoint.latitude_ = latitude;
    double longitude = focus.longitude;
    pointBuilder.G();
    GeoPoint longitudePoint = (GeoPoint) pointBuilder.b_3;
    longitudePoint.flags |= 1;
    longitudePoint.longitude_ = longitude;
    pointBuilder.G();
    GeoPoint altitudePoint = (GeoPoint) pointBuilder.b_3;
    altitudePoint.flags |= 4;
    altitudePoint.altitude_ = altitude;
    proto.G();
    SegmentInfo withTarget = (SegmentInfo) proto.b_3;
    // The target sets presence bit 1 on the message. Orientation sets 2, viewport sets 4 and field
    // of view sets 8.
    withTarget.target = (GeoPoint) pointBuilder.L();
    withTarget.bitField |= 1;

    // Heading, tilt and roll are each set to zero, so the camera points straight down with north
    // up.
    ExtentBuilder extentBuilder = (ExtentBuilder) Extent.DEFAULT_INSTANCE.a(br.e, null);
    extentBuilder.G();
    Extent headingExtent = (Extent) extentBuilder.b_3;
    headingExtent.bitField |= 1;
    headingExtent.heading = 0.0F;
    extentBuilder.G();
    Extent tiltExtent = (Extent) extentBuilder.b_3;
    tiltExtent.bitField |= 2;
    tiltExtent.tilt = 0.0F;
    extentBuilder.G();
    Extent rollExtent = (Extent) extentBuilder.b_3;
    rollExtent.bitField |= 4;
    rollExtent.roll = 0.0F;
    proto.G();
    SegmentInfo withOrientation = (SegmentInfo) proto.b_3;
    withOrientation.orientation = (Extent) extentBuilder.L();
    withOrientation.bitField |= 2;

    proto.G();
    SegmentInfo withViewport = (SegmentInfo) proto.b_3;
    if (tilePoint == null) {
      throw new NullPointerException();
    }
    withViewport.viewport = tilePoint;
    withViewport.bitField |= 4;
    proto.G();
    SegmentInfo withFieldOfView = (SegmentInfo) proto.b_3;
    withFieldOfView.bitField |= 8;
    withFieldOfView.fieldOfView = 30.0F;

    return (SegmentInfo) proto.L();
  }

  /**
   * Moves the camera to the target position of the request, if it has one.
   */
  public final void centerOnRequest(NavigationRequest request) {
    // Unlike resolveTargetLatLng, this uses no location or map fallback, so a request without
    // either center leaves the camera alone.
    final LatLng2 targetPosition = request.viewportCenter != null ? request.viewportCenter : request.center;
    if (targetPosition != null) {
      final CameraPositionBuilder cam = CameraPosition.builder();
      cam.target = targetPosition;
      final WorldPoint vector = new WorldPoint(); 
      vector.setFromLatLng(
          targetPosition.latitude, 
          targetPosition.longitude);
      cam.targetPoint = vector;
      // The zoom may still come from a span or the default of 15, and the double is narrowed to
      // float.
      cam.zoom = (float) computeZoom(request, mapController, 
          fragmentManager.getResources(), locationService.a());
      // Tilt, bearing and bounds keep whatever values the builder starts with.
      final CameraPosition built =
          new CameraPosition(cam.target, cam.zoom, cam.tilt, cam.bearing, cam.bounds);
      // The camera may only be moved on the UI thread, and this check runs before the move is
      // made.
      ThreadType.UI_THREAD.checkOnThread(true);
      final CameraUpdate update =
          CameraUpdateFactory.setCamera(built);
      // A duration of zero makes the camera jump without animating.
      update.durationMillis = 0;
      mapController.moveCamera(update);
      // The overlay is reset only after the camera has moved.
      placeCardProvider.a().reset();
    }
  }
}

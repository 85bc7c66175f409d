/*
 * Moves the map camera to follow a location sharer's estimated current position. applyLocation
 * either centers and zooms on that position when a recenter is requested, or only pans to it. It
 * then records the point in lastLocation and hasPendingUpdate. FirstFingerDownSubscriber shares
 * those fields and clears them on a touch, so the next call moves the camera again.
 * checkNeedsReposition sets each move's duration from how much the zoom or the target would
 * change.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.route.JourneyLocator;
import com.google.android.apps.gmm.locationsharing.avatar.LocationSharingController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.MathUtil;
import com.google.android.libraries.clock.Clock;
import com.google.maps.geo.GeoPoint;
import dagger.Lazy;
import f.meta.RuntimeMarker;

public final class MyLocationController {

  /**
   * The last point applyLocation handled. New estimates are compared with it to skip repeat camera
   * moves; it is null before the first point and after a touch.
   */
  @RuntimeMarker
  public LatLng2 lastLocation;
  private final MapController mapController;
  private final Clock clock;
  public final LocationController myLocationManager;
  private final Lazy<MapCamera> mapRendererProvider;
  private final ServerParameters netConfig;
  public final EventBus eventBus;
  public final LocationSharingController sharingSession;
  /**
   * Wraps this controller for event subscribers such as FirstFingerDownSubscriber, whose payload
   * is a MapControllerRef.
   */
  public final MapControllerRef listenerHolder = new MapControllerRef(this);
  /**
   * True after a recentering call; while it is set, a recenter request for the same point as
   * lastLocation skips the camera move.
   */
  public boolean hasPendingUpdate = false;
  /**
   * Cleared by applyLocation after each handled point and by FirstFingerDownSubscriber on a touch.
   */
  public boolean needsRecenter = false;

  public MyLocationController(
      LocationSharingController sharingSession,
      LocationController myLocationManager,
      MapController mapController,
      Lazy<MapCamera> mapRendererProvider,
      EventBus eventBus,
      Clock clock,
      ServerParameters netConfig) {
    this.sharingSession = sharingSession;
    this.myLocationManager = myLocationManager;
    this.mapController = mapController;
    this.mapRendererProvider = mapRendererProvider;
    this.eventBus = eventBus;
    this.clock = clock;
    this.netConfig = netConfig;
  }

  /**
   * Estimates the sharer's position at the clock's current time. With needsRecenter_ it centers
   * and zooms on that position. Otherwise it pans only for untrusted sharers or map-tap entry
   * points, and only when the point changed.
   */
  final void applyLocation(
      SharingSnapshot sharingSnapshot, LocationSharer locationSharer, boolean needsRecenter_) {
    float zoom;
    GeoPoint computeEstimatedLocation = JourneyLocator.computeEstimatedLocation(locationSharer, this.clock.currentTimeMillis());
    if (computeEstimatedLocation != null) {
      // Both flag bits, 2 and 1, must be set before latitude_ and longitude_ are read; otherwise
      // the call changes nothing, not even lastLocation.
      if ((computeEstimatedLocation.flags & 2) == 2 && (computeEstimatedLocation.flags & 1) != 0) {
        LatLng2 latLng = new LatLng2(computeEstimatedLocation.latitude_, computeEstimatedLocation.longitude_);
        if (needsRecenter_) {
          // The move is skipped only when the previous call also recentered to this same point; a
          // touch clears hasPendingUpdate and forces a new move.
          if (!this.hasPendingUpdate || !latLng.equals(this.lastLocation)) {
            int version = locationSharer.getVersion();
            // A version of zero or less falls back to a fixed zoom of 15.
            if (version <= 0) {
              zoom = 15.0f;
            } else {
              // Zoom that fits the given radius around the location into the viewport, at most 15.
              ProjectionCamera projectionCamera = this.mapRendererProvider.get();
              double d = latLng.latitude;
              double d2 = latLng.longitude;
              WorldPoint worldPoint = new WorldPoint();
              worldPoint.setFromLatLng(d, d2);
              // d3 is half the latitude in radians, recovered from the Mercator y, so d3 + d3
              // below is the full latitude. The degree and radian factors cancel, and dividing by
              // its cosine makes l grow toward the poles.
              double d3 = Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
              double l = 5.36870912E08 / (Math.cos((d3 + d3) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07) * (float) version;
              // scale compares the diameter, twice l, with the smaller screen side, so the circle
              // fits in both dimensions.
              float scale = (float) (l + l) / Math.min(projectionCamera.width, projectionCamera.height);
              // floor rounds the zoom down so the whole circle stays visible, and the result is
              // capped at 15, the same value as the fallback.
              zoom = Math.min((float) Math.floor(30.0f - (float) Math.log(projectionCamera.pixelDensity * 256.0f * scale) * MathUtil.LOG2_FACTOR), 15.0f);
            }
            MapController mapController = this.mapController;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
            // The duration, 0 or -1, comes from checkNeedsReposition and must be set before
            // moveCamera is called.
            cameraUpdate.durationMillis = checkNeedsReposition(latLng, zoom);
            mapController.moveCamera(cameraUpdate);
          }
        } else if ((!locationSharer.isTrusted() || sharingSnapshot.entryPoint == SharingSource.MAP_TAP) && !latLng.equals(this.lastLocation)) {
          MapController mapController2 = this.mapController;
          CameraUpdate cameraUpdate2 = CameraUpdateFactory.newLatLng(latLng);
          // Passing -1 as the zoom makes checkNeedsReposition ignore the zoom difference, because
          // only positive zooms are compared.
          cameraUpdate2.durationMillis = checkNeedsReposition(latLng, -1.0f);
          mapController2.moveCamera(cameraUpdate2);
        }
        // Recorded after every usable estimate, even when no move happened; hasPendingUpdate
        // remembers whether this call was a recenter.
        this.lastLocation = latLng;
        this.hasPendingUpdate = needsRecenter_;
        this.needsRecenter = false;
      }
    }
  }

  // 0 when the zoom change or the on-screen distance to the target is large, -1 otherwise.
  private final int checkNeedsReposition(LatLng2 latLng, float f) {
    // Reads the live camera position from the lazily supplied MapCamera.
    CameraPosition cameraPosition = this.mapRendererProvider.get().position;
    boolean zoomChanged = false;
    // A target zoom of zero or less counts as no change; otherwise, a zoom jump larger than the
    // server-provided threshold forces a duration of 0.
    if ((f > 0.0f ? Math.abs(f - cameraPosition.zoom) : 0.0f) > this.netConfig.getNavigationParameters().zoomParameters.threshold) {
      zoomChanged = true;
    }
    if (zoomChanged) {
      return 0;
    }
    WorldPoint worldPoint = cameraPosition.targetPoint;
    double latitude = latLng.latitude;
    double longitude = latLng.longitude;
    WorldPoint worldPoint2 = new WorldPoint();
    worldPoint2.setFromLatLng(latitude, longitude);
    float distance = (float) Math.sqrt(worldPoint.distanceSquaredTo(worldPoint2));
    int zoomLevel = (int) cameraPosition.zoom;
    // The truncated zoom is used as a shift count below, so a negative zoom is rejected.
    if (zoomLevel < 0) {
      throw new IllegalArgumentException();
    }
    // Divides the world-unit distance by 2^30 >> zoom and returns 0 when the result exceeds 6; for
    // example, at zoom 10 the divisor is 1,048,576, so a distance over 6,291,456 returns 0.
    return !(distance / (1073741824 >> zoomLevel) > 6.0f) ? -1 : 0;
  }
}

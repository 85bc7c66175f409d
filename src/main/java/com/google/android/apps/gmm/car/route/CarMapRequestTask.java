/*
 * Reports the car map's current camera to the car projection as a SegmentInfo labelled with the
 * trip request's label. It reads the camera position and projection values and converts the camera
 * target from world coordinates to latitude and longitude. That target then replaces the segment's
 * point, while its altitude and other camera fields are kept. The result goes out through the
 * session's carMessenger.
 */
package com.google.android.apps.gmm.car.route;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.au.proto.TripDetails;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;

final class CarMapRequestTask implements Runnable {
  private final CarMapRequestHandler callback;
  private final TripDetails request;

  CarMapRequestTask(CarMapRequestHandler callback, TripDetails request) {
    this.callback = callback;
    this.request = request;
  }

  @Override
  public final void run() {
    CarSession session = callback.session;
    CarNavigationCallbacks carMessenger = session.carMessenger;
    String label = request.label;
    MapController mapView = session.mapView;
    mapView.flushPending();
    MapCamera mapCamera;
    // Without a valid current frame, the renderer camera is copied into a new MapCamera rather
    // than used directly.
    if (FrameState.current.get() == FrameState.INVALID) {
      MapCamera rendererCamera = mapView.mapRendererProvider.get().getMapCamera();
      mapCamera = new MapCamera(rendererCamera);
    } else {
      mapCamera = mapView.mapRendererProvider.get().getMapCamera();
    }
    CameraPosition position = mapCamera.position;
    // Pixel density and field of view always come from the renderer's camera, even when a copy was
    // made above.
    ProjectionCamera projectionCamera = mapView.mapRendererProvider.get().getMapCamera();
    SegmentInfo segmentInfo = CameraPosition.toSegmentInfo(position,
        projectionCamera.pixelDensity, projectionCamera.fieldOfView, mapView.screenCenter.x,
        mapView.screenCenter.y);
    // Reading targetPoint requires being on the camera thread, and this assertion enforces that
    // precondition.
    mapCamera.assertCameraThread();
    WorldPoint worldPoint = mapCamera.targetPoint;

    // Copy the current camera into a new builder.
    bl builder = (bl) segmentInfo.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, segmentInfo);
    SegmentInfoBuilder mutableSegInfo = (SegmentInfoBuilder) builder;

    GeoPointBuilder mutableGeoPoint = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    // Converts the Mercator y coordinate of the target to a latitude in degrees.
    double halfLatitude =
        Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    mutableGeoPoint.G();
    GeoPoint latitudePoint = (GeoPoint) mutableGeoPoint.b_3;
    // Each field write is paired with its own bit in flags: 2 for latitude, 1 for longitude and 4
    // for altitude.
    latitudePoint.flags |= 2;
    // The half angle is doubled before scaling to degrees. For a target with y of 0, atan(exp(0))
    // is atan(1), about 0.7854, which cancels the constant and gives latitude 0.
    latitudePoint.latitude_ = (halfLatitude + halfLatitude) * 57.29577951308232;
    double longitude = WorldPoint.xToLongitude(worldPoint.x);
    mutableGeoPoint.G();
    GeoPoint longitudePoint = (GeoPoint) mutableGeoPoint.b_3;
    longitudePoint.flags |= 1;
    longitudePoint.longitude_ = longitude;
    GeoPoint point = segmentInfo.point;
    // Altitude is carried over from the segment's existing point, or from the default instance
    // when the segment has no point.
    double altitude = (point == null ? GeoPoint.DEFAULT_INSTANCE : point).altitude_;
    mutableGeoPoint.G();
    GeoPoint altitudePoint = (GeoPoint) mutableGeoPoint.b_3;
    altitudePoint.flags |= 4;
    altitudePoint.altitude_ = altitude;

    mutableSegInfo.G();
    SegmentInfo result = (SegmentInfo) mutableSegInfo.b_3;
    // The built point replaces the segment's point, and bit 1 of bitField0 marks it as set.
    result.point = (GeoPoint) mutableGeoPoint.L();
    result.bitField0 |= 1;
    carMessenger.onSegmentUpdated(label, (SegmentInfo) mutableSegInfo.L());
  }
}

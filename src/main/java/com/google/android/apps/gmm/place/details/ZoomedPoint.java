package com.google.android.apps.gmm.place.details;

import android.graphics.Point;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;

/**
 * A location together with a whole zoom level and a point on the screen.
 */
public final class ZoomedPoint {

  /** The center point. */
  public final SegmentInfo location;

  /**
   * Whole zoom level.
   */
  public final int zoom;

  /**
   * The point on the screen taken from the map controller.
   */
  public final Point screenPoint;

  public ZoomedPoint(SegmentInfo location, int zoom, Point screenPoint) {
    this.location = location;
    this.zoom = zoom;
    this.screenPoint = screenPoint;
  }

  /**
   * Returns a {@link ZoomedPoint} for {@code location} based on the current map camera; the
   * zoom is 12 if there is no camera or no location.
   */
  public static ZoomedPoint forMapState(MapController mapController, SegmentInfo location) {
    // Checks that the caller is on the UI thread before the camera and screen center are read.
    ThreadType.UI_THREAD.checkOnThread(true);
    MapCamera camera = mapController.mapRendererProvider.get().getCamera();
    // Kept when the camera or the location is null.
    int zoom = 12;

    if (camera != null && location != null) {
      // A location without a point uses the latitude of GeoPoint.DEFAULT_INSTANCE.
      float scaleAtCenter = MapProjection.getScaleAtCenter(camera, (float) (location.point == null ? GeoPoint.DEFAULT_INSTANCE : location.point).latitude_);
      // Rounds to the nearest whole level, with halves going up: 14.5 gives 15, and 14.49 gives
      // 14.
      zoom = Math.round(scaleAtCenter);
    }

    // The location is passed through as given, even when it is null.
    return new ZoomedPoint(location, zoom, mapController.screenCenter);
  }
}

/*
 * Keeps the original camera target and lowers the zoom if needed, so that up to the first three
 * places fall inside the map window with a margin. placeLabels collects the places' coordinates
 * and measures on an untilted copy of the camera. It projects the target to the screen and derives
 * meters per pixel, and measureLabelOffset turns each place's screen offset into a fitting zoom.
 * The chosen zoom replaces only the zoom of the original position, and every early exit returns
 * the original position unchanged.
 */
package com.google.android.apps.gmm.base.geocode;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.util.ArrayList;
import java.util.List;

public final class PlaceLabelPlacer {

  public static CameraPosition placeLabels(MapCamera mapCamera, LayoutBounds mapBounds,
      CameraPosition originalCameraPosition, List<Place> list) {
    LatLng2 latLng2;
    List list2 = new ArrayList();
    for (Place place : list) {
      if (!(place == null || (latLng2 = place.getLatLng()) == null)) {
        list2.add(latLng2);
      }
    }
    if (!list2.isEmpty()) {
      Rect windowRect = mapBounds.getWindowRect();
      // An empty window gives no half-width or half-height to divide by in measureLabelOffset, so
      // the position is returned as is.
      if (windowRect.height() > 0 && windowRect.width() > 0) {
        MapCamera mapCamera2 = new MapCamera(mapCamera);
        CameraPositionBuilder viewport = CameraPosition.toBuilder(originalCameraPosition);
        // Tilt is zeroed only on the measuring copy. The returned position keeps the original
        // tilt.
        viewport.tilt = 0.0f;
        mapCamera2.setViewport(new CameraPosition(
            viewport.target, viewport.zoom, viewport.tilt, viewport.bearing, viewport.bounds));
        WorldPoint worldPoint = originalCameraPosition.targetPoint;
        float[] result = new float[8];
        int[] targetScreenPoint = MapProjection
            .projectPoint(mapCamera2, worldPoint, result) ?
            new int[]{Math.round(result[0]), Math.round(result[1])}
            : null;
        if (targetScreenPoint != null) {
          Point targetPoint = new Point(targetScreenPoint[0], targetScreenPoint[1]);
          int viewportHeight = mapCamera2.height;
          float pixelDensity = mapCamera2.pixelDensity;
          CameraPosition cameraPosition = mapCamera2.position;
          // Meters per pixel at the current zoom and latitude, with the viewport height converted
          // to dp. measureLabelOffset scales this value.
          float metersPerPixel = (float) GeoMath
            .metersPerPixelAt(cameraPosition.zoom, cameraPosition
                  .target.latitude, mapCamera2.fieldOfView,
                (int) ((float) viewportHeight / pixelDensity));
          float originalZoom = originalCameraPosition.zoom;
          // Math.min stops the result from zooming in past the original. The first place's zoom is
          // taken without the closeness test below.
          float zoom = Math.min(originalZoom,
              measureLabelOffset((LatLng2) list2.get(0), windowRect, targetPoint, metersPerPixel,
                  mapCamera2));
          // Further places may lower the zoom only while it stays close to the original one.
          if (Math.abs(zoom - originalZoom) < 2.0f) {
            // Only the second and third places are weighed. A candidate replaces zoom only when it
            // is lower and within 2 of the original. For example, with original 15 and zoom 13.5,
            // a candidate of 12.8 is rejected, 13.2 is accepted, and 14 leaves 13.5.
            int labelCount = Math.min(3, list2.size());
            int i = 1;
            while (i < labelCount) {
              float candidateZoom = measureLabelOffset((LatLng2) list2.get(i), windowRect,
                  targetPoint, metersPerPixel, mapCamera2);
              if (candidateZoom < zoom) {
                if (!(Math.abs(candidateZoom - originalZoom) <= 2.0f)) {
                  candidateZoom = zoom;
                }
              } else {
                candidateZoom = zoom;
              }
              i++;
              zoom = candidateZoom;
            }
          }

          CameraPositionBuilder viewport2 = CameraPosition.toBuilder(originalCameraPosition);
          viewport2.zoom = zoom;
          return new CameraPosition(viewport2.target, viewport2.zoom, viewport2.tilt,
              viewport2.bearing, viewport2.bounds);
        }
      }
    }
    return originalCameraPosition;
  }


  /**
   * Returns the zoom at which a place, plus a 25 dp margin, fits within half the window from the
   * center on both axes. If the place already fits or cannot be projected, it returns the
   * measuring camera's zoom.
   */
  private static float measureLabelOffset(LatLng2 latLng, Rect mapWindowRect,
      Point mapCenter, float metersPerPixel, MapCamera mapCamera) {
    int[] latLngScreenPoint = null;
    WorldPoint latLngWorldPoint;
    if (latLng != null) {
      latLngWorldPoint = new WorldPoint();
      latLngWorldPoint.setFromLatLng(latLng.latitude, latLng.longitude);
    } else {
      latLngWorldPoint = null;
    }
    float[] result = new float[8];
    if (MapProjection
        .projectPoint(mapCamera, latLngWorldPoint, result)) {
      latLngScreenPoint = new int[]{Math.round(result[0]), Math.round(result[1])};
    }
    float zoom;
    if (latLngScreenPoint != null) {
      Point labelPoint = new Point(latLngScreenPoint[0], latLngScreenPoint[1]);
      int margin = (int) (mapCamera.pixelDensity * 25.0f);
      // Example: a 50 px margin, 10 m per px, a 1080 by 1920 window, and a place 400 px right of
      // and 1000 px below the center. This gives max(450*10/540, 1050*10/960) = max(8.33, 10.94) =
      // 10.94, which is above 10, so getScaleAtCenter is used.
      float metersPerPixel2 = Math.max(
          (Math.abs(labelPoint.x - mapCenter.x) + margin) * metersPerPixel
              / (mapWindowRect.width() / 2.0f),
          (Math.abs(labelPoint.y - mapCenter.y) + margin) * metersPerPixel
              / (mapWindowRect.height() / 2.0f));
      zoom = metersPerPixel2 > metersPerPixel ?
          MapProjection.getScaleAtCenter(mapCamera, metersPerPixel2)
          : mapCamera.position.zoom;
    } else {
      zoom = mapCamera.position.zoom;
    }
    return zoom;
  }
}

/*
 * Builds a navigation MapCamera from a start point, an end point and optional path segments. A
 * missing end point is filled in by averaging the segments' first or last points. The camera
 * targets the start point and faces from start toward end, unless a bearing is passed in. Zoom and
 * tilt come from server parameters for the current navigation state and view phase, with tilt
 * capped by the constraints' tilt limit. The zoom is then refitted so that sampled route points
 * and the end point fall inside the given rect.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.camera2.CameraConstraints;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.RouteCursor;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.GeoCoordinates;
import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.ScreenPoint;
import com.google.au.proto.ViewPhase;
import com.google.common.c.bf;

import java.util.ArrayList;
import java.util.Collections;

import javax.annotation.Nullable;

public final class CameraFrameBuilder {
  public final Vector2 center = new Vector2(0.0f, 0.0f);
  /**
   * Scratch array passed to every fitZoomToRect call and reused across buildFrame calls, so its
   * contents mean nothing between calls.
   */
  private final float[] cornerBuffer = new float[8];
  private final ServerParameters navParams;
  private final NavigationStateProvider navStateProvider;
  private final CameraConstraints scaleProvider;
  public final RouteCursor viewport;

  public CameraFrameBuilder(ServerParameters navParams, NavigationStateProvider navStateProvider, CameraConstraints scaleProvider) {
    // Each dependency is checked in turn, so a null argument fails here rather than on first use.
    if (navParams == null) {
      throw new NullPointerException();
    }
    this.navParams = navParams;
    if (navStateProvider == null) {
      throw new NullPointerException();
    }
    this.navStateProvider = navStateProvider;
    if (scaleProvider == null) {
      throw new NullPointerException();
    }
    this.scaleProvider = scaleProvider;
    // Placeholder viewport holding a single point at the origin.
    FloatBox box2 = new FloatBox(0.0f, 0.0f, 0.0f, 0.0f);
    WorldPoint[] worldPointArray = {new WorldPoint(0, 0)};
    bf.a(1, "arraySize");
    ArrayList arrayList = new ArrayList<>(6);
    Collections.addAll(arrayList, worldPointArray);
    Polyline polyline = Polyline.fromList(arrayList);
    this.viewport = new RouteCursor(box2, polyline);
  }

  @Nullable
  public final MapCamera buildFrame(@Nullable WorldPoint worldPoint, @Nullable WorldPoint worldPoint2, @Nullable PathSegment[] pathSegmentArray, Rect rect, ViewPhase viewPhase, int n, int n2, int n3, int n4, float f2, float f3) {
    if (worldPoint == null) {
      if (pathSegmentArray == null) {
        return null;
      }
      int n5 = pathSegmentArray.length;
      if (n5 == 0) {
        return null;
      }
      // Average of the first points of all segments.
      worldPoint = new WorldPoint();
      for (int i2 = 0; i2 < n5; ++i2) {
        worldPoint.addInPlace(pathSegmentArray[i2].pointAt(0));
      }
      worldPoint.scaleInPlace(1.0f / pathSegmentArray.length);
    }
    if (worldPoint2 == null) {
      if (pathSegmentArray == null) {
        return null;
      }
      int n5 = pathSegmentArray.length;
      if (n5 == 0) {
        return null;
      }
      // Average of the last points of all segments.
      worldPoint2 = new WorldPoint();
      for (int i3 = 0; i3 < n5; ++i3) {
        PathSegment pathSegment = pathSegmentArray[i3];
        worldPoint2.addInPlace(pathSegment.pointAt(pathSegment.end - pathSegment.start - 1));
      }
      worldPoint2.scaleInPlace(1.0f / pathSegmentArray.length);
    }
    // Bottom inset is the larger of n3 and 25 density-scaled pixels plus the gap below rect. For
    // example, with height 1920, rect.bottom 1700, density 3 and n3 200, this gives max(200, 75 +
    // 220) = 295.
    int n8 = Math.max(n3, (int) (25.0f * f3) + (n2 - rect.bottom));
    float f6 = rect.exactCenterX();
    // Maps rect's centre x and the inset to a range of -1 to 1. For width 1080 with centre 540, x
    // is 0; for inset 295 and height 1920, y is 1 - 590/1920 ≈ 0.69.
    CameraBounds cameraBounds = new CameraBounds((f6 + f6) / n + -1.0f, 1.0f - (float) (n8 + n8) / n2);
    float f10 = this.resolveNavParams(viewPhase).zoom;
    float f11 = this.scaleProvider.getTiltLimit(f10);
    CameraPositionBuilder cameraPositionBuilder = CameraPosition.builder();
    cameraPositionBuilder.targetPoint = worldPoint;
    cameraPositionBuilder.target = GeoCoordinates.fromWorldPoint(cameraPositionBuilder.targetPoint);
    cameraPositionBuilder.zoom = f10;
    cameraPositionBuilder.tilt = Math.min(f11, this.resolveNavParams(viewPhase).maxTilt);
    // Bearing points along the vector from the start point to the end point.
    cameraPositionBuilder.bearing = GeometryUtil2.headingOf((double) (worldPoint2.x - worldPoint.x), (double) (worldPoint2.y - worldPoint.y));
    cameraPositionBuilder.bounds = cameraBounds;
    CameraPosition cameraPosition = new CameraPosition(cameraPositionBuilder.target, cameraPositionBuilder.zoom, cameraPositionBuilder.tilt, cameraPositionBuilder.bearing, cameraPositionBuilder.bounds);
    // NaN means no override, so the computed heading stays.
    if (!Float.isNaN(f2)) {
      CameraPositionBuilder bearingBuilder = CameraPosition.toBuilder(cameraPosition);
      bearingBuilder.bearing = f2;
      cameraPosition = new CameraPosition(bearingBuilder.target, bearingBuilder.zoom, bearingBuilder.tilt, bearingBuilder.bearing, bearingBuilder.bounds);
    }
    MapCamera mapCamera = new MapCamera(cameraPosition, n, n2, f3);
    if (pathSegmentArray != null) {
      int n9 = pathSegmentArray.length;
      if (n9 > 0) {
        WorldPoint worldPoint3 = new WorldPoint();
        for (int i4 = 0; i4 < n9; ++i4) {
          PathSegment pathSegment = pathSegmentArray[i4];
          // Samples about ten points per segment to keep the route in view.
          int n12 = Math.max((pathSegment.end - pathSegment.start) / 10, 1);
          int n13 = n12 == 0 ? 1 : n12;
          for (int n16 = 0; n16 < pathSegment.end - pathSegment.start; n16 += n13) {
            pathSegment.copyPointTo(n16, worldPoint3);
            // Each call may lower the zoom so the sampled point fits in rect; calls run one after
            // another on the same camera.
            MapProjection.fitZoomToRect(mapCamera, this.scaleProvider, worldPoint3, rect, n4, this.cornerBuffer);
          }
        }
      }
    }
    // The end point is fitted last, so it is fitted even when there are no segments.
    MapProjection.fitZoomToRect(mapCamera, this.scaleProvider, worldPoint2, rect, n4, this.cornerBuffer);
    return mapCamera;
  }

  /**
   * Looks up the parameters for the provider's current viewport, directions, travel state and the
   * given phase. When the lookup yields no screen point it falls back to the default instance, so
   * callers never see null.
   */
  final ScreenPoint resolveNavParams(ViewPhase viewPhase) {
    ScreenPoint screenPoint = this.navParams.getNavigationParameters().forState(this.navStateProvider.getViewport(), this.navStateProvider.getDirections(), this.navStateProvider.getTravelState(), viewPhase).screenPoint;
    return screenPoint == null ? ScreenPoint.DEFAULT_INSTANCE : screenPoint;
  }
}

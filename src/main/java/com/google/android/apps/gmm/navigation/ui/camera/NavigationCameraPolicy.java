/*
 * Computes navigation map camera positions: it picks a target and zoom to frame a set of points,
 * route segments, a bounding box, a route step or a stretch of route ahead, and converts the
 * visible viewport into a normalized screen offset. Zoom levels come from server camera parameters
 * keyed by the current camera mode, compact mode, swapped layers and a view phase. Fitted zooms
 * come from zoomToFit, and buildCameraPosition caps them at a maximum. The point, list and segment
 * entry points all go through inspectCamera. The lastZoom field is shared state: it is seeded with
 * the normal zoom, rewritten by every calculateCameraForInspection call, and then reused there in
 * guided navigation and as the zoom cap in calculateCameraForLocation.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.camera2.model.BearingMode;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camera2.model.CameraPositionFactory;
import com.google.android.apps.gmm.map.camera2.model.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.model.MapHandle;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.core.geometry.LatLng;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraPositionCalculator;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.CameraModeType;
import com.google.au.proto.DisplayMode3;
import com.google.au.proto.ScreenPoint;
import com.google.au.proto.ViewPhase;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class NavigationCameraPolicy implements CameraPositionCalculator {
  /**
   * A single static MapHandle that every inspection camera built here uses as its viewport spec,
   * across all instances.
   */
  private static final MapHandle SHARED_VIEWPORT_SPEC = new MapHandle();
  /**
   * Multiplying a natural logarithm by this factor converts it to a base-2 logarithm, so each unit
   * of zoom doubles or halves the scale.
   */
  private static final float INV_LN2 = ((float) (1.0d / Math.log(2.0d)));
  private final ServerParameters config;
  private final CameraOptions navState;
  private final NavigationMode navMode;
  private final BearingMode followMode;
  /**
   * The most recent inspection zoom. calculateCameraForInspection reads and writes it, and
   * calculateCameraForLocation uses it as its zoom cap.
   */
  private float lastZoom;

  /**
   * A null argument throws NullPointerException. The fields must be assigned before lastZoom is
   * seeded, because zoomFor reads both config and navState.
   */
  public NavigationCameraPolicy(ServerParameters serverParameters, CameraOptions options, NavigationMode mode, BearingMode mode2) {
    if (serverParameters == null) {
      throw new NullPointerException();
    }
    this.config = serverParameters;
    if (options == null) {
      throw new NullPointerException();
    }
    this.navState = options;
    if (mode == null) {
      throw new NullPointerException();
    }
    this.navMode = mode;
    if (mode2 == null) {
      throw new NullPointerException();
    }
    this.followMode = mode2;
    this.lastZoom = zoomFor(ViewPhase.NORMAL);
  }

  /**
   * Frames the first numPoints points together with target, capped at the route-inspection zoom.
   * Because the target always supplies a region, this never returns null; with no points it frames
   * the target alone.
   */
  @Override
  @f.a.a_2
  public final CameraPosition calculateCameraForPointsAndTarget(ImmutableList<WorldPoint> list, int numPoints, WorldPoint target, Rect viewport, int screenWidth, int screenHeight, float scale) {
    return inspectPointCamera(list, numPoints, target, viewport, screenWidth, screenHeight, scale, zoomFor(ViewPhase.INSPECT_ROUTE), this.navState.isPipEnabled(), this.navState.isSwapLayers());
  }

  /**
   * Frames only the first numPoints points. It returns null when numPoints is zero or negative,
   * because inspectCamera then has nothing to fit.
   */
  @Override
  @f.a.a_2
  public final CameraPosition calculateCameraForPoints(ImmutableList<WorldPoint> list, int numPoints, Rect viewport, int screenWidth, int screenHeight, float scale) {
    return inspectListCamera(list, numPoints, viewport, screenWidth, screenHeight, scale, zoomFor(ViewPhase.INSPECT_ROUTE), this.navState.isPipEnabled(), this.navState.isSwapLayers());
  }

  @Override
  @f.a.a_2
  public final CameraPosition calculateCameraForPointsAndSegment(ImmutableList<WorldPoint> list, int numPoints, PathSegment segment, Rect viewport, int screenWidth, int screenHeight, float scale) {
    return inspectSegmentCamera(list, numPoints, segment, viewport, screenWidth, screenHeight, scale, zoomFor(ViewPhase.INSPECT_ROUTE), this.navState.isPipEnabled(), this.navState.isSwapLayers());
  }

  /**
   * The step target becomes the single point, and the current fix takes the target slot, so the
   * camera frames both the target and the user's location.
   */
  @Override
  public final CameraPosition calculateCameraForPoint(WorldPoint target, LocationFix loc, Rect viewport, int screenWidth, int screenHeight, float scale) {
    ImmutableList<WorldPoint> targets = ImmutableList.of(target);
    WorldPoint locationPoint = new WorldPoint();
    locationPoint.setLatLng(loc.getLatitude(), loc.getLongitude());
    return calculateCameraForPointsAndTarget(targets, 1, locationPoint, viewport, screenWidth, screenHeight, scale);
  }

  /**
   * The fitted zoom is capped at the route-inspection zoom; pip and layer flags only shift the
   * screen center.
   */
  @Override
  public final CameraPosition calculateCameraForBounds(BoundingBox boundingBox, Rect viewport, int screenWidth, int screenHeight, float scale) {
    return buildCameraPosition(boundingBox, viewport, screenWidth, screenHeight, zoomToFit(boundingBox, viewport, scale), zoomFor(ViewPhase.INSPECT_ROUTE), this.navState.isPipEnabled(), this.navState.isSwapLayers());
  }

  /**
   * The zoom is chosen in priority order: an explicit override, then a level snapped from the
   * distance to the upcoming step, then the previous zoom in guided navigation, and otherwise the
   * normal zoom.
   */
  @Override
  public final CameraUpdate calculateCameraForInspection(LocationFix loc, @f.a.a_2 RouteStep upcomingStep, @f.a.a_2 NavigationStep guidanceStep, Rect viewport, @f.a.a_2 Float zoomOverride, int screenWidth, int screenHeight, float scale) {
    float zoom;
    if (zoomOverride != null) {
      zoom = zoomOverride.floatValue();
    } else if (upcomingStep != null) {
      // For now the variable holds the smaller screen side in pixels; the next statements turn it
      // into a zoom.
      zoom = Math.min(screenWidth, screenHeight);
      WorldPoint locationPoint = new WorldPoint();
      locationPoint.setLatLng(loc.getLatitude(), loc.getLongitude());
      float distance = ((float) Math.sqrt(locationPoint.distanceSquaredTo(upcomingStep.location))) * 256.0f;
      // Zoom at which the distance to the step spans half of the smaller screen side, snapped to a configured level.
      zoom = 30.0f - (INV_LN2 * ((float) Math.log((distance * scale) / (zoom * 0.5f))));
      // The zoom snaps down to the first configured level it reaches. For example, with approach
      // at 17 and normal at 15, a computed 16 becomes 15, and anything below 15 falls to the far
      // view.
      if (zoom >= zoomFor(ViewPhase.APPROACH)) {
        zoom = zoomFor(ViewPhase.APPROACH);
      } else if (zoom >= zoomFor(ViewPhase.NORMAL)) {
        zoom = zoomFor(ViewPhase.NORMAL);
      } else {
        zoom = zoomFor(ViewPhase.FAR_VIEW_MODE);
      }
    } else if (this.navMode == NavigationMode.GUIDED_NAV) {
      // In guided navigation without a step, the previous zoom is kept so the camera does not
      // jump.
      zoom = this.lastZoom;
    } else {
      zoom = zoomFor(ViewPhase.NORMAL);
    }
    // The chosen zoom is stored on every path, so later guided-navigation calls and
    // calculateCameraForLocation see it.
    this.lastZoom = zoom;
    CameraPositionFactory factory = new CameraPositionFactory();
    factory.viewportSpec = SHARED_VIEWPORT_SPEC;
    factory.bearingMode = this.followMode;
    factory.zoom = zoom;
    factory.cameraToViewportTransform = screenCenter(viewport, screenWidth, screenHeight, this.navState.isPipEnabled(), this.navState.isSwapLayers());
    return factory.build();
  }

  @Override
  public final CameraPosition calculateCameraForStep(RouteStep step, Rect viewport, int screenWidth, int screenHeight) {
    WorldPoint point = step.location;
    // Inverse Mercator projection of the world y coordinate to a latitude in degrees.
    double halfLatitude = Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) - 0.7853981633974483;
    // Doubling the half-angle and scaling by 180/π gives the latitude in degrees.
    LatLng target = new LatLng((halfLatitude + halfLatitude) * 57.29577951308232, WorldPoint.xToLongitude(point.x));
    // In location-only bearing mode the camera stays north-up; otherwise it faces along the step's
    // heading.
    float bearing = this.followMode != BearingMode.LOCATION_ONLY ? step.heading : 0.0f;
    CameraPositionBuilder builder = CameraPosition.builder().setTarget(target);
    builder.bearing = bearing;
    builder.zoom = zoomFor(ViewPhase.INSPECT_STEP);
    builder.tilt = 0.0f;
    builder.bounds = screenCenter(viewport, screenWidth, screenHeight, this.navState.isPipEnabled(), this.navState.isSwapLayers());
    return new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
  }

  /**
   * Only the target and zoom are copied from initialPosition. Tilt and bearing keep the builder's
   * own values, and the screen center is recomputed for the current viewport.
   */
  @Override
  public final CameraPosition calculateCameraForMode(CameraPosition initialPosition, Rect viewport, int screenWidth, int screenHeight, float scale) {
    CameraPositionBuilder builder = CameraPosition.builder().setTarget(initialPosition.target);
    builder.zoom = initialPosition.zoom;
    builder.bounds = screenCenter(viewport, screenWidth, screenHeight, this.navState.isPipEnabled(), this.navState.isSwapLayers());
    return new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
  }

  @Override
  @f.a.a_2
  public final CameraPosition calculateCameraForSegments(@f.a.a_2 LocationFix loc, @f.a.a_2 PathSegment[] segments, Rect viewport, int screenWidth, int screenHeight, float scale) {
    // With no segments there is nothing to frame, so the result is null even when a location fix
    // is present.
    if (segments == null || segments.length == 0) {
      return null;
    }
    WorldPoint[] corners;
    if (loc != null) {
      // Each segment contributes two corners, and the fix takes one extra last slot. For example,
      // 3 segments plus a fix give 7 entries, with the fix at index 6.
      corners = new WorldPoint[((segments.length + segments.length) + 1)];
      WorldPoint locationPoint = new WorldPoint();
      locationPoint.setLatLng(loc.getLatitude(), loc.getLongitude());
      corners[corners.length - 1] = locationPoint;
    } else {
      corners = new WorldPoint[(segments.length + segments.length)];
    }
    int k = 0;
    while (k < segments.length) {
      BoundingBox bb = segments[k].getBounds();
      // Segment k writes its min corner to index 2k and its max corner to 2k+1, which fills the
      // array up to the optional fix slot.
      int i = k + k;
      corners[i] = bb.min;
      corners[i + 1] = bb.max;
      k++;
    }
    return calculateCameraForBounds(BoundingBox.boundingOf(corners), viewport, screenWidth, screenHeight, scale);
  }

  @Override
  @f.a.a_2
  public final CameraPosition calculateCameraForLocation(Route route, float startDistance, float extraDistance, Rect viewport, int screenWidth, int screenHeight, float scale) {
    WorldPoint startPoint = route.pointAtDistance((double) startDistance);
    WorldPoint endPoint = route.pointAtDistance((double) (startDistance + extraDistance));
    if (startPoint == null) {
      return null;
    }
    // The polyline stores flat x,y pairs, so the last vertex's x and y are at length-2 and
    // length-1.
    if (endPoint == null) {
      // Past the end of the route: use the last vertex of the polyline.
      endPoint = new WorldPoint(route.polyline.coords[route.polyline.coords.length - 2], route.polyline.coords[(route.polyline.coords.length - 2) + 1], 0);
    }
    // A missed search returns -(insertion point)-1, so -(r+2) is the index of the last distance
    // below the value, floored at 0. The increment then moves to the next vertex. For example,
    // with distances [0,100,250,400], 180 gives -3, then 1, then startIndex 2.
    int startIndex = Arrays.binarySearch(route.cumulativeDistances, (double) startDistance);
    if (startIndex < 0) {
      startIndex = Math.max(0, -(startIndex + 2));
    }
    startIndex++;
    int endIndex = Arrays.binarySearch(route.cumulativeDistances, (double) (startDistance + extraDistance));
    if (endIndex < 0) {
      endIndex = Math.max(0, -(endIndex + 2));
    }
    endIndex++;
    BoundingBox boundingBox = BoundingBox.fromCorners(startPoint, endPoint);
    // The box grows to cover the route vertices between the two indices only when at least one
    // vertex lies between them.
    if (endIndex > startIndex) {
      boundingBox = boundingBox.union(new PathSegment(route.polyline, startIndex, endIndex).getBounds());
    }
    // Box centered on the start point, extending by the size of the covered route section on each side.
    WorldPoint range = new WorldPoint(boundingBox.max.x - boundingBox.min.x, boundingBox.max.y - boundingBox.min.y);
    boundingBox = new BoundingBox(startPoint.minus(range), startPoint.plus(range));
    // The zoom is capped by the last inspection zoom, not by a configured phase, so it follows the
    // most recent calculateCameraForInspection call.
    return buildCameraPosition(boundingBox, viewport, screenWidth, screenHeight, zoomToFit(boundingBox, viewport, scale), this.lastZoom, this.navState.isPipEnabled(), this.navState.isSwapLayers());
  }

  @f.a.a_2
  static CameraPosition inspectSegmentCamera(ImmutableList<WorldPoint> list, int numPoints, PathSegment segment, Rect viewport, int screenWidth, int screenHeight, float scale, float maxZoom, boolean pipEnabled, boolean swapLayers) {
    return inspectCamera(list, numPoints, segment.getBounds(), viewport, screenWidth, screenHeight, scale, maxZoom, pipEnabled, swapLayers);
  }

  @f.a.a_2
  static CameraPosition inspectPointCamera(ImmutableList<WorldPoint> list, int numPoints, WorldPoint point, Rect viewport, int screenWidth, int screenHeight, float scale, float maxZoom, boolean pipEnabled, boolean swapLayers) {
    return inspectCamera(list, numPoints, BoundingBox.fromCorners(point, point), viewport, screenWidth, screenHeight, scale, maxZoom, pipEnabled, swapLayers);
  }

  @f.a.a_2
  static CameraPosition inspectListCamera(ImmutableList<WorldPoint> list, int numPoints, Rect viewport, int screenWidth, int screenHeight, float scale, float maxZoom, boolean pipEnabled, boolean swapLayers) {
    return inspectCamera(list, numPoints, null, viewport, screenWidth, screenHeight, scale, maxZoom, pipEnabled, swapLayers);
  }

  /**
   * Fits the first numPoints entries of list, unioned with region when one is given. numPoints
   * must not exceed the list size, or subList throws.
   */
  @f.a.a_2
  private static CameraPosition inspectCamera(ImmutableList<WorldPoint> list, int numPoints, @f.a.a_2 BoundingBox region, Rect viewport, int screenWidth, int screenHeight, float scale, float maxZoom, boolean pipEnabled, boolean swapLayers) {
    // A null region is valid only when there are points; with neither, nothing is framed and the
    // result is null.
    if (region == null && numPoints <= 0) {
      return null;
    }
    BoundingBox fitRegion;
    float zoomToFit;
    if (numPoints > 0) {
      BoundingBox clipRegion = BoundingBox.boundingOf(list.subList(0, numPoints).toArray(new WorldPoint[numPoints]));
      if (region != null) {
        fitRegion = region.union(clipRegion);
      } else {
        fitRegion = clipRegion;
      }
      float rawZoom = zoomToFit(fitRegion, viewport, scale);
      // Fitted zooms below 2 are raised to 2. When that happens the frame falls back to the points
      // alone, but the zoom stays at 2 and is not recomputed for the smaller box.
      zoomToFit = rawZoom < 2.0f ? 2.0f : rawZoom;
      // The combined region is too large to show: fit only the points.
      if (rawZoom < 2.0f) {
        fitRegion = clipRegion;
      }
    } else {
      zoomToFit = zoomToFit(region, viewport, scale);
      fitRegion = region;
    }
    return buildCameraPosition(fitRegion, viewport, screenWidth, screenHeight, zoomToFit, maxZoom, pipEnabled, swapLayers);
  }

  /**
   * Returns the zoom at which region fills 80% of the viewport along its tighter axis. A box with
   * zero width or height gets a fixed close zoom of 21.
   */
  private static float zoomToFit(BoundingBox region, Rect viewport, float scale) {
    if (region.max.x - region.min.x == 0 || region.max.y - region.min.y == 0) {
      return 21.0f;
    }
    float tileSize = 256.0f * scale;
    // For example, a region 2^22 units wide at scale 1 in a 1024-pixel viewport, with width the
    // tighter axis, gives 2^20 / 0.8. That is a log2 of about 20.32, so the zoom is about 9.68.
    return 30.0f - (INV_LN2 * ((float) Math.log(Math.max((((float) (region.max.x - region.min.x)) * tileSize) / ((float) viewport.width()), (((float) (region.max.y - region.min.y)) * tileSize) / ((float) viewport.height())) / 0.8f)));
  }

  private static CameraPosition buildCameraPosition(BoundingBox region, Rect viewport, int screenWidth, int screenHeight, float rawZoom, float maxZoom, boolean pipEnabled, boolean swapLayers) {
    // The smaller zoom wins, so maxZoom stops small or degenerate regions from zooming in too far.
    float finalZoom = Math.min(maxZoom, rawZoom);
    CameraPositionBuilder builder = CameraPosition.builder();
    builder.targetPoint = region.getCenter(new WorldPoint());
    builder.target = MercatorProjection.pointToLatLng(builder.targetPoint);
    builder.zoom = finalZoom;
    builder.bounds = screenCenter(viewport, screenWidth, screenHeight, pipEnabled, swapLayers);
    return new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
  }

  /**
   * Looks up the configured zoom for a view phase under the current camera mode, compact and
   * layer-swap flags. The configured ScreenPoint's offsetY is what gets used as the zoom.
   */
  private float zoomFor(ViewPhase viewPhase) {
    int displayMode = DisplayMode3.forNumber(this.config.getNavigationParameters().cameraConfig.displayMode);
    // A display mode of zero counts as MODE_FIRST. Under MODE_SECOND, a full-size, unswapped 2D
    // north-up approach uses a fixed zoom of 17 instead of the configured value.
    if ((displayMode == 0 ? DisplayMode3.MODE_FIRST : displayMode) == DisplayMode3.MODE_SECOND && this.navState.getCameraMode() == CameraModeType.CAMERA_2D_NORTH_UP && !this.navState.isSwapLayers() && !this.navState.isCompactMode() && viewPhase == ViewPhase.APPROACH) {
      return 17.0f;
    } else {
      ScreenPoint screenPoint = this.config.getNavigationParameters().getCameraParameters(this.navState.getCameraMode(), this.navState.isCompactMode(), this.navState.isSwapLayers(), viewPhase).screenPoint;
      // Missing camera parameters fall back to the default ScreenPoint, so a zoom is always
      // returned.
      if (screenPoint == null) {
        screenPoint = ScreenPoint.DEFAULT_INSTANCE;
      }
      return screenPoint.offsetY;
    }
  }

  /** Returns the viewport center in normalized screen coordinates, ranging from -1 to 1. */
  private static CameraBounds screenCenter(Rect viewport, int width, int height, boolean pipEnabled, boolean swapLayers) {
    // With picture-in-picture on and layers not swapped, the vertical center moves 1.5 times
    // farther down. For example, on a 1920-pixel-tall screen a center of 960 becomes 1440, which
    // maps to 0.5 instead of 0.
    float centerYLn = pipEnabled && !swapLayers ? viewport.exactCenterY() * 1.5f : viewport.exactCenterY();
    float centerXLn = viewport.exactCenterX();
    return new CameraBounds((centerXLn + centerXLn) / ((float) width) - 1.0f, (centerYLn + centerYLn) / ((float) height) - 1.0f);
  }
}

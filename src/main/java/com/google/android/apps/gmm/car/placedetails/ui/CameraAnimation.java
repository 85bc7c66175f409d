/*
 * Implements a camera gesture that keeps easing the map toward a view framing two points:
 * pathFront, and a position read each frame from the location controller's overlay. start copies
 * the current camera into startState. Each step then recomputes startState as the goal: the center
 * and zoom of the two points' bounding box, with bearing and tilt 0. It also writes into endState
 * a frame that moves a time-based fraction of the way from the current camera toward that goal.
 * canCancel always returns true.
 */
package com.google.android.apps.gmm.car.placedetails.ui;

import android.content.res.Resources;
import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.shared.util.Clock;

import javax.annotation.Nullable;

/**
 * CameraAnimation moves the map camera so that the bounding box of the given point and the current
 * location fills the view.
 */
public final class CameraAnimation implements GestureEvent {
  /**
   * Multiplying a natural log by this gives a base-2 log, which the zoom formula uses.
   */
  private static final float INV_LOG2 = (float) (1 / Math.log(2));
  /**
   * Set by start and cleared by onAnimationEnd; volatile makes a write on one thread visible to
   * reads on another.
   */
  private volatile boolean animating;
  private final CameraBounds mapMode;
  private final MapCamera mapView;
  private final WorldPoint startPoint;
  private final WorldPoint targetPoint;
  /**
   * After start this holds the goal position. start fills it from the current camera, and each
   * step that reads a location overwrites its center, zoom, bearing, tilt and bounds.
   */
  private final CameraPositionBuilder startState;
  /**
   * Holds the interpolated frame from the latest step, which getEndValue returns.
   */
  private final CameraPositionBuilder endState;
  private final BoundingBox pathBounds;
  private final Clock clock;
  private final LocationController headingSource;
  private final Rect viewBounds;
  /**
   * 256 scaled by screen density, e.g. 512 px at density 2.0.
   */
  private final float tileSizePx;
  /**
   * The two points to frame. The second entry is the targetPoint instance that readPosition fills
   * each step, so the array never needs rebuilding.
   */
  private final WorldPoint[] pathPoints;
  private long lastFrameTime;

  public CameraAnimation(
      MapCamera mapView,
      Clock clock,
      Resources viewResources,
      Rect viewBounds,
      CameraBounds mapMode,
      LocationController headingSource,
      WorldPoint pathFront) {
    this.targetPoint = new WorldPoint();
    this.startPoint = new WorldPoint();
    this.startState = new CameraPositionBuilder();
    this.endState = new CameraPositionBuilder();
    if (mapView == null) {
      throw new NullPointerException();
    }
    this.mapView = mapView;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    this.tileSizePx = viewResources.getDisplayMetrics().density * 256.0f;
    if (viewBounds == null) {
      throw new NullPointerException();
    }
    this.viewBounds = viewBounds;
    if (mapMode == null) {
      throw new NullPointerException();
    }
    this.mapMode = mapMode;
    if (headingSource == null) {
      throw new NullPointerException();
    }
    this.headingSource = headingSource;
    this.pathPoints = new WorldPoint[] {pathFront, this.targetPoint};
    this.pathBounds = new BoundingBox(new WorldPoint(), new WorldPoint());
  }

  @Override
  public final int getType() {
    return CameraPosition.ALL_PROPERTIES;
  }

  @Override
  public final void start(int feature) {
    this.animating = true;
    this.startState.copyFrom(this.mapView.position);
    // Seeds the frame clock, so the first step's elapsed time is measured from start.
    this.lastFrameTime = this.clock.getTimeMillis();
  }

  @Override
  public final int step(long frameTime) {
    long previousFrameTime = this.lastFrameTime;
    this.lastFrameTime = frameTime;
    // Exponential easing with a 500 ms time constant: a 16 ms frame gives about 0.031 and a 500 ms
    // gap about 0.632. If each frame's result becomes the camera position, the gap left after
    // several steps depends only on total elapsed time, not on frame rate.
    float portion = (float) (1.0 - Math.exp(-(double) (frameTime - previousFrameTime) / 500.0));
    CameraPosition target = this.mapView.position;
    CameraPositionBuilder start = this.startState;
    // When no position is read, the goal is left as it was. The camera then keeps easing toward
    // the last computed goal, or toward its own starting position if no goal was computed yet.
    if (this.headingSource.getOverlayController().readPosition(this.targetPoint)) {
      float zoom;
      this.pathBounds.setFromPoints(this.pathPoints);
      BoundingBox bounds = this.pathBounds;
      int boxPadding = 4000;
      float tileSizePx = this.tileSizePx;
      int horizontalTilesAligned = this.viewBounds.width();
      int widthTileUnits = bounds.max.x - bounds.min.x;
      bounds = this.pathBounds;
      // Each axis's box extent plus 4000 units of padding is multiplied by tileSizePx and divided
      // by the view's size in pixels. The larger result is divided by 0.6, and its log2 is
      // subtracted from 30, capped at 17.75. E.g. a 1,000,000-unit wide box, 512 px tiles and a
      // 1000 px view give 514,048, then 856,747, log2 19.71, zoom 10.29. A single-point box gives
      // 30 - log2(3413) = 18.26, capped to 17.75.
      zoom = Math.min(
          17.75f,
          30.0f - (INV_LOG2 * ((float) Math.log(Math.max(
                  ((float) (widthTileUnits + boxPadding))
                      * tileSizePx
                      / ((float) horizontalTilesAligned),
                  (((float) (bounds.max.y - bounds.min.y + boxPadding))
                          * this.tileSizePx)
                      / ((float) this.viewBounds.height())) / 0.6f))));
      // getCenter writes into the reused startPoint, which becomes the goal's target point.
      start.targetPoint = this.pathBounds.getCenter(this.startPoint);
      WorldPoint center = start.targetPoint;
      // Inverse Mercator projection of the point's y coordinate.
      double halfLatitude =
          Math.atan(Math.exp(center.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      start.target =
          new LatLng2(
              (halfLatitude + halfLatitude) * 57.29577951308232,
              WorldPoint.xToLongitude(center.x));
      start.zoom = zoom;
      // The goal always faces north with no tilt, and its bounds are the mapMode given at
      // construction.
      start.bearing = 0.0f;
      start.tilt = 0.0f;
      start.bounds = this.mapMode;
    }
    float targetHeading = target.bearing;
    float startHeading = this.startState.bearing;
    float fromTargetToStart = Math.abs(startHeading - targetHeading);
    // Turn along the shorter way around the circle.
    if (!(fromTargetToStart < 360.0f - fromTargetToStart)) {
      if (!(startHeading < targetHeading)) {
        startHeading += -360.0f;
      } else {
        startHeading += 360.0f;
      }
    }
    CameraPositionBuilder builder = this.endState;
    WorldPoint worldTarget = target.targetPoint;
    WorldPoint worldStart = this.startState.targetPoint;
    if (worldStart == null) {
      throw new NullPointerException();
    }
    WorldPoint tempPosition = new WorldPoint();
    // Like the scalar properties below, the center moves portion of the way from the current
    // camera target toward the goal center: 0 keeps the current target and 1 reaches the goal.
    WorldPoint.lerpInto(worldTarget, worldStart, portion, tempPosition);
    builder.targetPoint = tempPosition;
    WorldPoint position = builder.targetPoint;
    // Same inverse Mercator conversion as above, applied to the interpolated point.
    double halfLatitude =
        Math.atan(Math.exp(position.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    builder.target =
        new LatLng2(
            (halfLatitude + halfLatitude) * 57.29577951308232,
            WorldPoint.xToLongitude(position.x));
    builder = this.endState;
    float zoomTarget = target.zoom;
    start = this.startState;
    // Zoom, bearing and tilt each use target + (goal - target) * portion; bearing uses the wrapped
    // goal heading from above.
    builder.zoom = zoomTarget + ((start.zoom - zoomTarget) * portion);
    targetHeading = target.bearing;
    builder.bearing = ((startHeading - targetHeading) * portion) + targetHeading;
    targetHeading = target.tilt;
    builder.tilt = targetHeading + ((start.tilt - targetHeading) * portion);
    // Bounds are blended by CameraBounds.interpolate with the same portion.
    builder.bounds = target.bounds.interpolate(start.bounds, portion);
    return 6;
  }

  @Override
  @Nullable
  public final Object getEndValue(int property) {
    // Returns the frame from the latest step, not a final value.
    return this.endState.getValue(property);
  }

  @Override
  @Nullable
  public final Object getStartValue(int property) {
    // Returns the goal held in startState, as last set by start or step.
    return this.startState.getValue(property);
  }

  @Override
  public final void onAnimationEnd(@Nullable GestureEvent other, int property) {
    // Only clears the flag; startState and endState keep their last values.
    this.animating = false;
  }

  @Override
  public final boolean canCancel(@Nullable GestureEvent other, int property) {
    return true;
  }

  @Override
  public final long getDuration() {
    return -1L;
  }

  @Override
  public final void finish() {}

  @Override
  public final boolean isRepeating() {
    return false;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }
}

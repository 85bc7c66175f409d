/*
 * Moves the map camera after a fling by sampling one shared deceleration curve separately on each
 * screen axis. For each axis with a nonzero direction, advance takes the curve distance reached
 * now minus the distance reached at the previous tick. It flips that step's sign for the reversing
 * direction and converts the screen offset into a world point that getProperty returns for POINT
 * mode. All direction and timestamp fields are read and written under lock. The directions and
 * start times are assigned from outside this class, and onTakeover clears both directions.
 */
package com.google.android.apps.gmm.car.mapinteraction.animation;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera2.position.AnimationMode;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.BezierCurve;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.util.Clock;
import f.meta.RuntimeMarker;

public final class FlingAnimator implements GestureEvent {
  private final MapCamera mapState;
  public final Clock clock;
  private final DecelerationCurve flingCurve;
  /**
   * Reused output of every advance call; callers reading it through getProperty see the latest
   * tick's point.
   */
  private final WorldPoint tempPoint = new WorldPoint();
  public final Object lock = new Object();

  // 0 while there is no fling in this direction.
  @RuntimeMarker
  public int horizontalDirection;
  public long horizontalStartMs;
  public long horizontalLastMs;

  // 0 while there is no fling in this direction.
  @RuntimeMarker
  public int verticalDirection;
  public long verticalStartMs;
  public long verticalLastMs;

  public FlingAnimator(MapCamera mapState, Clock clock) {
    if (mapState == null) {
      throw new NullPointerException();
    }
    this.mapState = mapState;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    // Curve values 0, 100, 400, 700 over 1500 ms, shared by both axes.
    flingCurve = new DecelerationCurve(100, 700, 1500);
  }

  private boolean isAnimating() {
    synchronized (lock) {
      return !(horizontalDirection == 0
          && verticalDirection == 0);
    }
  }

  @Override
  public int getType() {
    return CameraPosition.FLING;
  }

  @Override
  public int advance(long timeMs) {
    double horizontal = 0;
    double vertical = 0;
    synchronized (lock) {
      BezierCurve curve = flingCurve.curve;
      // Example: start 0, previous tick 750, now 1500 gives progress 0.5 and 1.0, so the step is
      // the curve distance between those two points.
      if (horizontalDirection != 0) {
        double horizontalAbsolute = BezierCurve.evaluate(
            (double) (timeMs - horizontalStartMs) / flingCurve.durationMs,
            curve.p0, curve.p1, curve.p2, curve.p3);
        double horizontalRelative = BezierCurve.evaluate(
            (double) (horizontalLastMs - horizontalStartMs) / flingCurve.durationMs,
            curve.p0, curve.p1, curve.p2, curve.p3);
        horizontal = horizontalAbsolute - horizontalRelative;
        // 2 is STATE_FORWARD, the horizontal value that reverses the step.
        if (horizontalDirection == 2) {
          horizontal *= -1;
        }
      }
      if (verticalDirection != 0) {
        double verticalAbsolute = BezierCurve.evaluate(
            (double) (timeMs - verticalStartMs) / flingCurve.durationMs,
            curve.p0, curve.p1, curve.p2, curve.p3);
        double verticalAbsoluteLast = BezierCurve.evaluate(
            (double) (verticalLastMs - verticalStartMs) / flingCurve.durationMs,
            curve.p0, curve.p1, curve.p2, curve.p3);
        vertical = verticalAbsolute - verticalAbsoluteLast;
        if (verticalDirection == DirectionConstants.STATE_BACKWARD) {
          vertical *= -1;
        }
      }
      MapProjection.screenToWorld(mapState.position, mapState.viewport,
          mapState.projection, mapState.height, mapState.width,
          (float) vertical, (float) horizontal, tempPoint);
      // Both timestamps advance even for an idle axis, so each step only covers time since this
      // tick.
      horizontalLastMs = timeMs;
      verticalLastMs = timeMs;
    }
    // 6 while either axis is active, 0 once both are cleared.
    return isAnimating() ? 6 : 0;
  }

  @Override
  public boolean canYieldTo(@RuntimeMarker GestureEvent event, int animation) {
    return true;
  }

  @Override
  public void onStateChanged(int oldState) {}

  @Override
  public void onTakeover(@RuntimeMarker GestureEvent event, int animation) {
    if (event == this) {
      return;
    }
    synchronized (lock) {
      // Nested blocks re-enter the same monitor, which Java allows, so both axes are cleared
      // together under one hold of the lock.
      synchronized (lock) {
        horizontalDirection = 0;
      }
      synchronized (lock) {
        verticalDirection = 0;
      }
    }
  }

  @Override
  public long getDelay() {
    // -1 while a fling is active, 0 when idle.
    return isAnimating() ? -1L : 0;
  }

  @Override
  public boolean isBlocking() {
    return false;
  }

  @Override
  public void reset() {}

  @Override
  @RuntimeMarker
  public Object getProperty(int animation) {
    return animation != AnimationMode.POINT ? null : tempPoint;
  }

  @Override
  @RuntimeMarker
  public Object getAdditionalData(int animation) {
    return null;
  }

  @Override
  public boolean isAutoCancelled() {
    return false;
  }
}

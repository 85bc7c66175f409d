package com.google.android.apps.gmm.gesture;

import com.google.android.apps.gmm.map.geometry.BezierCurve;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * A spring motion that moves the camera along Bezier curves toward the
 * current anchor target.
 */
public final class SpringMotion implements MotionModel {

  /** The current x velocity. */
  public float velX;

  /** The current y velocity. */
  public float velY;

  /** The current x position. */
  public float posX;

  /** The current y position. */
  public float posY;

  /** The total estimated time required to traverse to the target. */
  public float duration;

  /** The anchor holding the current target. */
  public final Anchor target;

  /** The bezier curve used to parameterize the motion model along the x-axis. */
  private final BezierCurve xCurve;

  /** The bezier curve used to parameterize the motion model along the y-axis. */
  private final BezierCurve yCurve;

  /** Scratch point for the projected stopping position. */
  private final WorldPoint point;

  /** The overlay to poll for the anchor points. */
  private final PulseOverlay state;

  /** Accumulator for how much time has elapsed in the spring interpolation. */
  private float travelled;

  /** Creates a spring motion reading its target from the given overlay. */
  public SpringMotion(PulseOverlay overlay) {
    target = new Anchor();
    xCurve = new BezierCurve(0.0);
    yCurve = new BezierCurve(0.0);
    point = new WorldPoint();
    if (overlay == null) {
      throw new NullPointerException();
    }
    state = overlay;
  }

  @Override
  public boolean step(float elapsed, float currentX, float currentY) {
    float total = travelled + elapsed;

    // progress along the curve, clamped to [0, 1]
    float progress = duration != 0 ? Math.max(0, Math.min(total / duration, 1)) : 1;

    // Past 35% progress, a spring of 0.45 s or longer re-reads its target and rebuilds its curves
    // from its last position and velocity; shorter springs never re-steer. For example, duration
    // 1.0, travelled 0.3 and elapsed 0.05 reach 0.35.
    if (progress >= 0.35f) {
      if (duration >= 0.45f) {
        if (steerToward(currentX, currentY)) {
          resetCurves(currentY);

          // resetCurves zeroed travelled, so progress restarts on the new curve from this step's
          // elapsed time.
          total = travelled + elapsed;
          progress = duration != 0 ? Math.max(0, Math.min(total / duration, 1)) : 1;
        }
      }
    }

    double t = (double) progress;

    // Dividing the curve derivative by duration turns change per unit of progress into change per
    // second.
    velX = (float) BezierCurve.derivative(t, xCurve.p0, xCurve.p1, xCurve.p2, xCurve.p3) / duration;
    velY = (float) BezierCurve.derivative(t, yCurve.p0, yCurve.p1, yCurve.p2, yCurve.p3) / duration;
    posX = (float) BezierCurve.evaluate(t, xCurve.p0, xCurve.p1, xCurve.p2, xCurve.p3);
    posY = (float) BezierCurve.evaluate(t, yCurve.p0, yCurve.p1, yCurve.p2, yCurve.p3);

    travelled = total;
    // Zero duration gives progress 1, so the spring jumps to its end and reports done.
    return travelled < duration;
  }

  @Override
  public float getVelocityX() {
    return velX;
  }

  @Override
  public float getVelocityY() {
    return velY;
  }

  @Override
  public float getX() {
    return posX;
  }

  @Override
  public float getY() {
    return posY;
  }

  /**
   * Reads the current target from the {@link PulseOverlay}. When only a route point is
   * available, the target is recomputed from the point where the current motion would stop.
   *
   * @param rDecay the minimum velocity below which there is no motion.
   * @param gDecay the friction constant.
   * @return {@code true} if a world point or a route point target is available.
   */
  boolean steerToward(float rDecay, float gDecay) {
    boolean hasTarget = true;
    state.fillTarget(target);
    // A world point is used as it is; a route point alone needs a projected stopping point.
    if (target.point == null) {
      if (target.routePoint != null) {
        final float v = (float) Math.hypot(velX, velY);
        final float angle = (float) Math.atan2(velY, velX);
        // This is the distance the current motion covers before stopping. stoppingTime throws
        // unless gDecay is above 0.
        final double x = MotionMath.computeDecay(
            v, MotionMath.stoppingTime(v, gDecay, 10.0f), gDecay, rDecay);
        point.x = (int) Math.round(posX + x * Math.cos(angle));
        point.y = (int) Math.round(posY + x * Math.sin(angle));
        // hasTarget stays true for a route point whatever computeTarget fills in.
        state.computeTarget(target, point, true);
      } else {
        hasTarget = false;
      }
    }

    return hasTarget;
  }

  /**
   * Resets the parametric curves used to interpolate using the current velocity
   * ending at the target anchor value.
   *
   * @param g the friction constant.
   */
  void resetCurves(float g) {
    travelled = 0;

    final float sx = posX;
    final float sy = posY;

    float tx;
    float ty;
    // With no target, the end equals the start, so the duration comes from the stopping time
    // alone.
    if (target.point != null) {
      tx = target.point.x;
      ty = target.point.y;
    } else if (target.routePoint != null) {
      tx = target.routePoint.position.x;
      ty = target.routePoint.position.y;
    } else {
      tx = sx;
      ty = sy;
    }

    final float svx = velX;
    final float svy = velY;

    final float accel = 7.5f * g;
    // Covering distance d from rest at a = 7.5g takes sqrt(2d/a); for example, g 400 and d 1500
    // give a 3000 and 1.0 s. The longer of this and the current stopping time is used.
    float duration = Math.max(
        (float) Math.sqrt((accel + accel) * (float) Math.hypot(tx - sx, ty - sy)) / accel,
        MotionMath.stoppingTime((float) Math.hypot(svx, svy), g, 10.0f));

    // The start tangent is velocity times duration, so the curve leaves at the fling's velocity;
    // the end tangent of 0 makes it arrive at rest.
    xCurve.setHermite(sx, svx * duration, tx, 0.0);
    yCurve.setHermite(sy, svy * duration, ty, 0.0);

    this.duration = duration;
  }
}

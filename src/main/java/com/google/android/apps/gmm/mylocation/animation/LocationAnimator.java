package com.google.android.apps.gmm.mylocation.animation;

import static com.google.android.apps.gmm.mylocation.animation.AnimationState.STATE_FAST;
import static com.google.android.apps.gmm.mylocation.animation.AnimationState.STATE_NONE;
import static com.google.android.apps.gmm.mylocation.animation.AnimationState.STATE_NORMAL;
import static com.google.android.apps.gmm.mylocation.animation.AnimationState.STATE_SLOW;

import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.mylocation.state.LocationState;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Animates the location icon between location updates. This class generates
 * {@link com.google.android.apps.gmm.mylocation.state.LocationState}s that can be used to draw location icons on
 * the screen.
 *
 * Depending on how far a new location is from the shown one, the icon moves with a short linear animation, a smooth
 * animation or a jump with a pulse.
 */
public class LocationAnimator implements LocationAnimationListener {
  // Animation durations
  private static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);
  private static final long SECONDARY_DURATION = ONE_SECOND_MS;
  private static final long ONE_MINUTE_MS = TimeUnit.MINUTES.toMillis(1);
  /**
   * Fixes arriving less than 250 ms after the last animation start are dropped.
   */
  private static final long MIN_ANIMATION_TIME = 250L;
  private static final long MIN_DELTA = 500L;

  // Thresholds, in pixels unless stated otherwise
  private static final float CHECKING_FACTOR = 0.0f;
  private static final float MIN_LARGEST_JITTER_DISTANCE = 50.0f;
  private static final float MIN_JITTER_DISTANCE_DUE_TO_ZOOM = 100.0f;
  private static final float MIN_TROUBOLESOME_SIZE = 17.0f;
  /** Zoom level below which small accuracy circles are hidden. */
  private static final float MIN_DISTANCE_DUE_TO_ZOOM = 12.0f;

  // Pulse peaks
  private static final float SLOW_VALUE_PULSE = 0.2f;
  private static final float FAST_VALUE_PULSE = 0.4f;

  // Global animation objects
  private static final TypeEvaluator<WorldPoint> POINT_EVALUATOR = new PointEvaluator();
  private static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final TimeInterpolator ACCELERATE_DECELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
  private static final TimeInterpolator CONSTANT_INTERPOLATOR = new ConstantInterpolator();
  private static final TimeInterpolator STEP_INTERPOLATOR = new StepInterpolator();
  private static final TimeInterpolator FADE_INTERPOLATOR = new FadeThenEaseInterpolator();

  // Repeating 0..1 animator whose value is handed on as the animation progress of the drawn state.
  private final ValueAnimator masterAnimator = new ValueAnimator();
  private long startTime = 0L;
  /**
   * With startTime 0, ticks from 0 to 500 count as inside an animation window.
   */
  private long currentDuration = 500L;

  /**
   * Last accepted location state. This is the destination of the running animation.
   */
  private final LocationState currentState = new LocationState();
  /**
   * Latest reported location state, not yet processed.
   */
  private final LocationState targetState = new LocationState();

  /**
   * Current state of the view. The view is animated from this state towards the current state.
   * This is the only state that should be used to update views.
   */
  public final LocationState displayState = new LocationState();

  /**
   * Whether a new location update has been received.
   */
  private boolean hasNewTarget;

  /**
   * Pixel scale used for adaptive jitter filtering.
   */
  private float pixelScale = 1.0f;
  private double unitLength = 1.0;
  private float scaleFactor = 1.0f;
  private float lowSpeedThreshold = 0.0f;
  private float highSpeedThreshold = 0.0f;
  private float zoomLevel = 0.0f;

  /**
   * Whether the first location has been shown.
   */
  private boolean hasStarted;
  /**
   * State of the running animation.
   */
  private int animationState = STATE_NONE;

  /* Next state to enter */
  private int nextState = STATE_NONE;

  /**
   * The animators for the various aspects of the location icon.
   */
  private final ValueAnimator zoomAnimator = new ValueAnimator();
  private final ValueAnimator pulseAnimator = new ValueAnimator();
  private final ValueAnimator positionAnimator = new ValueAnimator();
  private final ValueAnimator headingAnimator = new ValueAnimator();
  private final ValueAnimator scaleAnimator = new ValueAnimator();
  private final List<ValueAnimator> animators = Lists.newArrayList(positionAnimator, zoomAnimator, pulseAnimator,
                                                                   headingAnimator, scaleAnimator);

  /**
   * Each listener writes one field of displayState, so setCurrentPlayTime in update() is what
   * moves the drawn state.
   */
  public LocationAnimator() {
    positionAnimator.addUpdateListener(new PositionUpdateListener(this));
    headingAnimator.addUpdateListener(new TargetUpdateListener(this));
    pulseAnimator.addUpdateListener(new FloatUpdateListener(this));
    zoomAnimator.addUpdateListener(new IntUpdateListener(this));
    scaleAnimator.addUpdateListener(new ScaleUpdateListener(this));

    masterAnimator.setFloatValues(0.0f, 1.0f);
    masterAnimator.setDuration(ONE_SECOND_MS);
    masterAnimator.setInterpolator(LINEAR_INTERPOLATOR);
    // REVERSE with 5 repeats plays six one-second passes, 0→1, 1→0 and so on. Afterwards
    // applyState reports progress 1.0.
    masterAnimator.setRepeatCount(5);
    masterAnimator.setRepeatMode(ValueAnimator.REVERSE);
  }

  @Override
  public final void applyState(final LocationState result) {
    result.position = displayState.position;
    // Falls back to the position until the heading animator has produced a value.
    result.headingPoint = (displayState.headingPoint != null) ? displayState.headingPoint : displayState.position;
    result.accuracy = displayState.accuracy;
    result.pulse = displayState.pulse;

    // -1 is the "no value" marker for bearing and speed.
    result.bearing = rawBearing;
    result.hasBearing = (result.bearing != -1.0f);

    result.speed = rawSpeed;
    result.hasSpeed = (result.speed != -1.0f);

    if (masterAnimator.isRunning()) {
      result.animationProgress = ((Float) masterAnimator.getAnimatedValue());
    } else {
      result.animationProgress = 1.0f;
    }

    float zoomScale = 1.0f;
    if (zoomLevel < 16f) {  /* scale down the icon on low zoom levels */
      // Icon scale falls linearly from 1.0 at zoom 16 to 0.75 at zoom 12 and below. For example,
      // zoom 14 gives 0.75 + 2 * 0.0625 = 0.875.
      zoomScale = (zoomLevel < 12f) ? 0.75f : 0.75f + (zoomLevel - 12f) * 0.0625f;
    }

    result.scale = zoomScale * displayState.scale;

    clampJitter(result);
  }

  @Override
  public final boolean setBearing(final float bearing) {
    rawBearing = bearing;
    return true;
  }

  private float rawBearing = -1.0f;
  private float rawSpeed = -1.0f;

  @Override
  public final void setSpeed(final float speed) {
    rawSpeed = speed;
  }

  @Override
  public final boolean onLocationFix(final LocationFix update) {
    // Only the latest fix between two update() calls is used; earlier ones are overwritten.
    hasNewTarget = true;

    final WorldPoint point = new WorldPoint();
    point.setLatLng(update.getLatitude(), update.getLongitude());
    targetState.set(
        point,
        LocationFix.accuracyOf(update),
        LocationFix.bearingOf(update),
        update.hasBearing());

    return true;
  }

  @Override
  public final void onRawLocationEvent(final AndroidLocationEvent update) {
    // Do nothing.
  }

  @Override
  public final boolean onSensorEvent(final MotionSample sample) {
    // Do nothing.
    return false;
  }

  @Override
  public final void onGpsStateChanged(final boolean enabled) {
    // Do nothing.
  }

  /**
   * Updates the animator, using the passed in tick as the time for the currently running animation, if any is running.
   *
   * @param tick The current tick of the animation, in msec. This tick is used to query the animators for where they are
   *             supposed to be.
   * @return Whether the animation is running
   */
  @Override
  public final boolean update(final long tick) {
    // There's no need to load a target position if there isn't a new update.
    if (hasNewTarget && targetState.position != null) {
      // Only want to perform these steps once.
      hasNewTarget = false;

      // The first fix after start or reset snaps into place with no animation. startTime is left
      // unchanged.
      if (!hasStarted) {
        displayState.copyFrom(targetState);
        currentState.copyFrom(targetState);
        hasStarted = true;
      } else {
        nextState = STATE_NONE;
        final long elapsed = tick - startTime;
        // Updates arriving too soon after the last animation start are dropped.
        if (elapsed >= MIN_ANIMATION_TIME) {
          if (currentState.position != null && targetState.position != null) {
            // Distance in pixels between the current and the new position.
            float pixelDistance = 0.0f;
            if (!targetState.position.equals(currentState.position)) {
              pixelDistance = (float) Math.sqrt(currentState.position.distanceSquaredTo(targetState.position));

              // Convert it to a pixel distance for checking.
              pixelDistance = pixelDistance / pixelScale / scaleFactor;
            }

            // Size of the smaller accuracy circle in pixels, used as a movement threshold.
            final float uncertainty = Math.min(targetState.accuracy, currentState.accuracy);
            final float uncertaintyDistance = (float) (uncertainty * unitLength) / pixelScale / scaleFactor;

            // Take over the new position if it moved, or if the last animation started more than a minute ago.
            boolean hasMoved = false;
            if (elapsed > ONE_MINUTE_MS
                || (pixelDistance > 0.0f && pixelDistance > uncertaintyDistance * CHECKING_FACTOR)) {
              // Update the current position.
              currentState.position.x = targetState.position.x;
              currentState.position.y = targetState.position.y;
              currentState.position.z = targetState.position.z;

              hasMoved = true;
            }

            // Zeroing a tiny accuracy here lets the "dropped to zero" branch below take it over
            // and hide the circle.
            clampJitter(targetState);

            // Take over a changed accuracy if the change is large, if the accuracy dropped to zero, or if the last
            // animation started more than a minute ago.
            final int accuracyDifference = targetState.accuracy - currentState.accuracy;
            // A drop to zero accuracy bypasses the size threshold, so a hidden circle is applied
            // at once.
            if (accuracyDifference != 0
                && (elapsed > ONE_MINUTE_MS
                    || Math.abs(
                        (float) ((float) accuracyDifference * unitLength) / pixelScale / scaleFactor)
                        > MIN_LARGEST_JITTER_DISTANCE
                    || currentState.accuracy != 0 && targetState.accuracy == 0)) {
              currentState.accuracy = targetState.accuracy;
              hasMoved = true;
            }

            if (hasMoved) {
              // Under 100 px uses a 500 ms linear move. Below the smaller viewport side in density
              // units it uses a 1 s eased move with a 0.2 pulse. Beyond that it jumps with a 0.4
              // pulse. An accuracy-only change has distance 0 and takes the normal path.
              if (pixelDistance < MIN_JITTER_DISTANCE_DUE_TO_ZOOM) {
                nextState = STATE_NORMAL;
              } else if (!(pixelDistance < Math.min(lowSpeedThreshold, highSpeedThreshold))) {
                nextState = STATE_FAST;
              } else {
                nextState = STATE_SLOW;
              }
            }
          }
        }
      }
    }

    // A queued animation starts only once the previous window has passed, or when the tick is
    // before the start (clock reset). If nothing is queued, animationState becomes STATE_NONE and
    // the animators are left alone.
    if (tick < startTime || tick > startTime + currentDuration) {
      animationState = STATE_NONE;

      // Always do default to this state in case it was left in this state.
      animationState = nextState;
      nextState = STATE_NONE;

      if (animationState != STATE_NONE) {
        positionAnimator.setObjectValues(displayState.position, currentState.position);
        positionAnimator.setEvaluator(POINT_EVALUATOR);

        headingAnimator.setObjectValues(displayState.position, currentState.position);
        headingAnimator.setEvaluator(POINT_EVALUATOR);

        zoomAnimator.setIntValues(displayState.accuracy, currentState.accuracy);

        scaleAnimator.setFloatValues(1.0f);

        switch (animationState) {
        case STATE_NORMAL:  /* sets up animation between normal state */
          positionAnimator.setInterpolator(LINEAR_INTERPOLATOR);
          headingAnimator.setInterpolator(LINEAR_INTERPOLATOR);
          zoomAnimator.setInterpolator(LINEAR_INTERPOLATOR);
          pulseAnimator.setFloatValues(0.0f, 0.0f);
          pulseAnimator.setInterpolator(LINEAR_INTERPOLATOR);

          scaleAnimator.setInterpolator(CONSTANT_INTERPOLATOR);

          applyDuration(MIN_DELTA);
          break;
        case STATE_SLOW:
          positionAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);
          headingAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);
          zoomAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);
          pulseAnimator.setFloatValues(0.0f, SLOW_VALUE_PULSE, 0.0f);
          pulseAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);

          scaleAnimator.setInterpolator(CONSTANT_INTERPOLATOR);

          applyDuration(ONE_SECOND_MS);
          break;
        case STATE_FAST:
          positionAnimator.setInterpolator(STEP_INTERPOLATOR);
          headingAnimator.setInterpolator(STEP_INTERPOLATOR);
          zoomAnimator.setInterpolator(LINEAR_INTERPOLATOR);
          pulseAnimator.setFloatValues(0.0f, FAST_VALUE_PULSE, 0.0f);
          pulseAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);

          scaleAnimator.setFloatValues(0.5f, 1.0f);
          scaleAnimator.setInterpolator(FADE_INTERPOLATOR);

          applyDuration(SECONDARY_DURATION);
          break;
        default:
          break;
        }
        startTime = tick;
      }
    }

    if (animationState != STATE_NONE && tick >= startTime) {
      // The play time is clamped to [0, currentDuration] so late ticks land exactly on the end
      // values.
      final long time = Math.max(0L, Math.min(tick - startTime, currentDuration));
      for (int i = 0, size = animators.size(); i < size; ++i) {
        animators.get(i).setCurrentPlayTime(time);
      }
    }

    return (tick >= startTime && tick <= startTime + currentDuration) || (masterAnimator.isRunning());
  }

  @Override
  public final void onCameraChanged(final MapCamera cameraData) {
    // For a 1080x1920 viewport at density 3, the speed thresholds become 360 and 640. The smaller,
    // 360, splits slow from fast.
    pixelScale = cameraData.zoom / (cameraData.focalLength * cameraData.height);
    scaleFactor = cameraData.pixelDensity;
    lowSpeedThreshold = cameraData.width / scaleFactor;
    highSpeedThreshold = cameraData.height / scaleFactor;
    unitLength =
        new WorldPoint(cameraData.eyePoint.x, cameraData.eyePoint.y, cameraData.eyePoint.z).getMetersPerPixel();
    zoomLevel = cameraData.position.zoomLevel;
  }

  @Override
  public final void start() {
    if (!masterAnimator.isRunning()) {
      masterAnimator.start();
    }
  }

  @Override
  public final void stop() {
    // After end(), applyState reports an animation progress of 1.0.
    masterAnimator.end();
  }

  /** Hides the accuracy circle when it would be tiny on a zoomed-out map. */
  private void clampJitter(final LocationState state) {
    // The result is compared in the same units as the other thresholds: density-adjusted screen
    // size.
    final float metersPerPixel = (float) ((float) state.accuracy * unitLength) / pixelScale / scaleFactor;
    if (metersPerPixel < MIN_TROUBOLESOME_SIZE && zoomLevel < MIN_DISTANCE_DUE_TO_ZOOM) {
      state.accuracy = 0;
    }
  }

  @Override
  public final void reset() {
    // The next fix with a position is shown directly, without animating from the old spot.
    hasStarted = false;
    hasNewTarget = false;
  }

  /**
   * All five animators share one duration, and update() uses currentDuration for its window
   * checks.
   */
  private void applyDuration(final long duration) {
    for (int i = 0, size = animators.size(); i < size; ++i) {
      animators.get(i).setDuration(duration);
    }

    currentDuration = duration;
  }
}

package com.google.android.apps.gmm.gesture;

import android.graphics.Rect;

import com.google.android.apps.gmm.pulse.listeners.StepListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera.state.AnimationMode;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.util.Clock;

import javax.annotation.Nullable;

/**
 * A gesture animation action that is attached to the map render loop for
 * execution each frame.
 */
public final class FlingAnimator implements GestureEvent {

  /** The z coordinate of the animated point. */
  public int zoomLevel;

  /** Current x position. */
  public float currentX;

  /** Current y position. */
  public float currentY;

  /** Current x-directional velocity. */
  public float velocityX;

  /** Current y-directional velocity. */
  public float velocityY;

  /** The time (in milliseconds) when the last step was run. */
  public long lastTime;

  /** A dirty-flag for the animator */
  public boolean dirty;

  /** Whether or not the fling is stopped. */
  public boolean idle;

  /** Synchronization object. */
  public final Object lock;

  /** The current animated point. */
  @Nullable
  public WorldPoint point;

  /** Whether or not the step listener's {@code onStep()} method has been called already. */
  public boolean finished;

  /** An {@link AnimationCallback} listener to be executed at the end of the fling. */
  @Nullable
  public AnimationCallback callback;

  /** A {@link StepListener} listener notified of the fling's target. */
  @Nullable
  public StepListener listener;

  /** Whether or not the spring motion is driving the camera. */
  public boolean engaged;

  /** A scratch {@link Anchor} for reading state from the {@link PulseOverlay}. */
  private final Anchor target;

  /** The {@link MotionModel} for the initial fling motion. */
  public final FlingMotion flingModel;

  /** The {@link MotionModel} for steering toward the target point. */
  private final SpringMotion springModel;

  /** The {@link Clock} for determining iteration delta times. */
  public final Clock clock;

  /** The global map reference. */
  private final MapController map;

  /** For determining the target fling destination. */
  private final PulseOverlay state;

  /** Creates the animator. */
  public FlingAnimator(Clock clock, MapController map, PulseOverlay state) {
    target = new Anchor();
    flingModel = new FlingMotion();
    springModel = new SpringMotion(state);
    lock = new Object();

    idle = true;
    dirty = true;

    // A null state has already thrown in the SpringMotion constructor above, before this check.
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;

    if (map == null) {
      throw new NullPointerException();
    }
    this.map = map;

    if (state == null) {
      throw new NullPointerException();
    }
    this.state = state;
  }

  @Override
  public int getAnimatedProperties() {
    return CameraPosition.TARGET_MASK;
  }

  @Override
  public boolean allowsReplacement(@Nullable GestureEvent event, int mode) {
    if (mode == AnimationMode.TARGET) {
      // For the target, replacement is allowed once idle or after a step. startFling clears dirty
      // and update sets it, so a just-started fling refuses replacement until its first frame.
      return event == this || idle || dirty;
    }

    return true;
  }

  @Override
  public void onReplaced(@Nullable GestureEvent event, int mode) {
    // Being replaced mid-fling still finishes it, so the end callback runs.
    if (mode == AnimationMode.TARGET && event != this && !idle) {
      finish();
    }
  }

  @Override
  public long getDuration() {
    return -1;
  }

  @Override
  public int update(long frame) {
    // An idle animator does not move and does not advance lastTime.
    if (idle) {
      return 0;
    }

    // elapsed time in seconds since the previous step
    long now = clock.currentTimeMillis();
    // Milliseconds to seconds; for example, 16 ms between frames gives 0.016.
    final float delt = (float) (now - lastTime) / 1000;

    MapCamera camera = map.mapRendererProvider.get().getCamera();
    // min is the speed floor and max is the friction constant passed into every step. For example,
    // a 1000x600 window with min 0.5 gives max 400.
    final float min = camera.zoom / (camera.height * camera.focalLength);

    Rect window = camera.viewport.computeWindow();
    final float max = (window.width() + window.height()) * min / 2;

    // The spring is seeded from the fling's current position and velocity because steerToward
    // projects the stop from them. Once engaged, it stays engaged until startFling resets it.
    if (!engaged) {
      springModel.velX = velocityX;
      springModel.velY = velocityY;
      springModel.posX = currentX;
      springModel.posY = currentY;
      final boolean hasTarget = springModel.steerToward(min, max);
      if (hasTarget) {
        springModel.resetCurves(max);
      }
      if (hasTarget) {
        engaged = true;
      }
    }

    final MotionModel motion = engaged ? springModel : flingModel;

    if (motion.step(delt, min, max)) {
      synchronized (lock) {
        // For a spring shorter than 0.45 s aimed only at a route point, onStep fires once;
        // finished blocks repeats.
        if (!finished && listener != null && engaged) {
          if (springModel.duration < 0.45f) {
            target.copyFrom(springModel.target);
            if (target.point == null && target.routePoint != null) {
              listener.onStep(target.position, target.routePoint);
              finished = true;
            }
          }
        }
      }
    } else {
      // finish() runs before the listener calls, so the callback sees the fling already idle.
      finish();

      if (engaged) {
        synchronized (lock) {
          if (listener != null) {
            // The target is re-read at the end. A world point triggers onReset; a route point
            // reports the animated step and whether onStep already fired.
            state.fillTarget(target);
            if (target.point == null) {
              if (target.routePoint != null) {
                listener.onStepAnimated(target.position, target.routePoint, finished);
              }
            } else {
              listener.onReset();
            }
          }
        }
      }
    }

    // The animator's fields follow whichever model ran this frame.
    this.velocityX = motion.getVelocityX();
    this.velocityY = motion.getVelocityY();
    currentX = motion.getX();
    currentY = motion.getY();

    // Positions stay floats between frames so that sub-unit motion accumulates; only the exposed
    // point is rounded.
    this.point = new WorldPoint(Math.round(currentX), Math.round(currentY), zoomLevel);

    lastTime = now;
    dirty = true;

    // Returns 0 when idle, including for a fling that ended during this frame.
    return idle ? 0 : 6;
  }

  /** Ends the fling state and notifies the callback. */
  private void finish() {
    // The flags are set before the callback so it sees an idle animator.
    dirty = true;
    idle = true;
    synchronized (lock) {
      if (callback != null) {
        callback.onUpdate();
      }
    }
  }

  @Override
  public boolean isBlocking() {
    return false;
  }

  @Override
  public boolean isInterruptible() {
    return true;
  }

  @Nullable
  @Override
  public Object getEndValue(int mode) {
    return null;
  }

  @Override
  public Object getValue(int mode) {
    if (mode != AnimationMode.TARGET) {
      // Only the target is animated, matching getAnimatedProperties.
      throw new AssertionError(
          "Not animating the following property: " + AnimationMode.nameOf(mode));
    }

    return point;
  }

  @Override
  public void prepare(int action) {
    // don't do anything
  }

  @Override
  public void onRemoved() {
    // don't do anything
  }
}

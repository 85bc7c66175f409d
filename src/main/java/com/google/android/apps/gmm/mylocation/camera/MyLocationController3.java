package com.google.android.apps.gmm.mylocation.camera;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.base.animation2.ExponentialInterpolator;
import com.google.android.apps.gmm.map.camera2.CameraAnimator;
import com.google.android.apps.gmm.map.camera2.LocationOverlay;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera2.position.AnimationMode;
import com.google.android.apps.gmm.map.camera2.position.BearingMode;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camera2.position.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.position.MapHandle;
import com.google.android.apps.gmm.map.geometry.model.LatLng;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.camera.api.NavigationMode;
import com.google.android.apps.gmm.mylocation.events.CalibrationOutcome;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.h.c_2;

/**
 * Implements camera tracking behavior for normal location services and
 * navigation settings.
 */
public class MyLocationController3 implements GestureEvent {

  private static final c_2 LOG = c_2.a("com/google/android/apps/gmm/mylocation/c/p");

  /**
   * Time constant of the exponential approach to the target camera, in
   * milliseconds. Smaller numbers result in a snappier camera.
   */
  private static final double CAMERA_DURATION_MS = 500.0;

  @RuntimeMarker
  private CameraAnimator locationOverlay;

  /**
   * displayState holds what getAnimatedState reports each frame, and targetState is the camera
   * that displayState approaches.
   */
  private final CameraPositionBuilder displayState = CameraPosition.builder();
  private final CameraPositionBuilder targetState = CameraPosition.builder();

  private final Clock clock;
  private final MapCamera mapContext;
  private final EventBus eventBus;
  private final MyLocationCallbacks callbacks;
  @RuntimeMarker
  private CameraUpdate location;
  private int animationState;
  private int activeModes;
  @RuntimeMarker
  private LocationOverlay compassOverlay;
  private long lastUpdateTime;
  private boolean viewportValid;
  private WorldPoint viewport;
  private boolean suspended;

  /**
   * Guards location, suspended, animationState, both overlays and the viewport fields; activeModes
   * and lastUpdateTime are written outside it.
   */
  private final Object lock = new Object();

  /**
   * Creates an instance.
   *
   * @param mapContext the interactive map context
   */
  public MyLocationController3(Clock clock, MapCamera mapContext, EventBus eventBus,
      MyLocationCallbacks callbacks) {
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (mapContext == null) {
      throw new NullPointerException();
    }
    this.mapContext = mapContext;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (callbacks == null) {
      throw new NullPointerException();
    }
    this.callbacks = callbacks;
  }

  /**
   * Sets the camera update to follow and whether the camera should jump to
   * it instead of animating.
   *
   * @return {@code false} if the new update keeps the same map handle, no
   *     animation is starting and the active modes already cover the
   *     required ones; {@code true} otherwise
   */
  public final boolean updateLocation(@RuntimeMarker CameraUpdate location, boolean suspended) {
    boolean sameMapHandle;
    synchronized (lock) {
      // Counts as the same handle only when both updates exist and the old handle is non-null and
      // the identical object, so a null handle never matches.
      if (this.location == null) {
        sameMapHandle = false;
      } else if (location != null) {
        MapHandle mh = this.location.handle;
        sameMapHandle = (mh == null) ? false : (mh == location.handle);
      } else {
        sameMapHandle = false;
      }
      this.location = location;
      this.suspended = suspended;
      int requiredModes = getRequiredModes();
      // A suspended update always reports true, whatever the handle or modes.
      if (suspended) {
        return true;
      } else if (sameMapHandle && animationState != 1 && (activeModes & requiredModes) == requiredModes) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Returns the camera modes this event needs, based on the tracking mode
   * and on whether a camera update is set.
   *
   * @return the required modes for this camera event
   */
  @Override
  public final int getRequiredModes() {
    TrackingMode tm = callbacks.getTrackingMode();
    int requiredModes =
        (tm == TrackingMode.TRACKING) ? CameraPosition.TARGET :
        (tm == TrackingMode.COMPASS) ? CameraPosition.TARGET | CameraPosition.BEARING : 0;
    synchronized (lock) {
      // A set camera update claims every component, even when tracking is OFF; with no update, OFF
      // needs no modes.
      return (location != null) ? CameraPosition.ALL : requiredModes;
    }
  }

  @Override
  public final void reset() {
  }

  /**
   * Invoked when this event activates.
   *
   * @param activeModes the set of active camera modes
   */
  @Override
  public final void setCameraMode(int activeModes) {
    this.activeModes = activeModes;
    this.lastUpdateTime = clock.currentTimeMillis();
    // Both builders start from the live camera, so the first frame begins exactly where the map
    // is.
    this.targetState.copyFrom(mapContext.position);
    this.displayState.copyFrom(mapContext.position);
    refreshViewport();
    boolean followCompass = callbacks.getTrackingMode() == TrackingMode.COMPASS;
    float compassBearing = callbacks.getBearing();
    synchronized (lock) {
      // Suspended means the next animate jumps straight to the target (state 2) instead of
      // animating.
      if (suspended) {
        animationState = 2;
        locationOverlay = null;
        compassOverlay = null;
      } else {
        animationState = 1;
        computeTargetCamera(followCompass, compassBearing);
        CameraPositionBuilder target = targetState;
        CameraPosition targetPosition =
            new CameraPosition(target.target, target.tilt, target.zoom, target.bearing, target.bounds);
        // Both animators get the same endpoints, and the compass one copies the location one's
        // duration so they end on the same frame.
        locationOverlay = new CameraAnimator(clock, mapContext);
        locationOverlay.animateBetween(mapContext.position, targetPosition);
        locationOverlay.setInterpolator(ExponentialInterpolator.DEFAULT);
        locationOverlay.setCameraMode(locationOverlay.getRequiredModes());
        compassOverlay = new LocationOverlay(clock);
        compassOverlay.animateBetween(mapContext.position, targetPosition);
        compassOverlay.setInterpolator(ExponentialInterpolator.DEFAULT);
        compassOverlay.setDuration(locationOverlay.getDuration());
        compassOverlay.setCameraMode(compassOverlay.getRequiredModes());
      }
    }
  }

  /**
   * Recompute the viewport and store it in the
   * {@link #viewport} field, which can be retrieved during an
   * animation.
   */
  private final void refreshViewport() {
    WorldPoint v = new WorldPoint();
    // The callback runs outside the lock; only the result is published under it, as a copy.
    boolean viewportValid = callbacks.fillViewport(v);
    synchronized (lock) {
      this.viewportValid = viewportValid;
      this.viewport = new WorldPoint(v);
    }
  }

  /**
   * Animates the camera position.
   *
   * @param now the current time value from {@link Clock#currentTimeMillis()}
   */
  @Override
  public final int animate(long now) {

    // Leaves all state untouched while tracking is off.
    if (callbacks.getTrackingMode() == TrackingMode.OFF) {
      return 0;
    }

    refreshViewport();

    boolean needViewport;
    synchronized (lock) {
      needViewport = viewportValid;
    }
    // Without a usable viewport point there is nothing to follow, so tracking is ended rather than
    // frozen.
    if (!needViewport) {
      callbacks.stopTracking();
      return 0;
    }

    // Callback values are read before taking the lock so no callback runs while it is held.
    final NavigationMode locMode = callbacks.getLocationMode();
    final boolean followCompass = callbacks.getTrackingMode() == TrackingMode.COMPASS;
    final float compassBearing = callbacks.getBearing();
    int reqModes = 0;

    synchronized (lock) {
      switch (animationState) {

      case 0:
        throw new NullPointerException();

      case 1:
        if (locationOverlay == null) {
          throw new NullPointerException();
        }
        if (compassOverlay == null) {
          throw new NullPointerException();
        }
        int reqModes1 = locationOverlay.animate(now);
        int reqModes2 = compassOverlay.animate(now);
        locationOverlay.applyTo(displayState);
        compassOverlay.applyTo(displayState);
        // Once neither animator needs more frames, switch to the continuous approach and signal
        // FINISH on the event bus.
        if ((reqModes1 | reqModes2) == 0) {
          animationState = 3;
          locationOverlay = null;
          compassOverlay = null;
          eventBus.unregister(CalibrationOutcome.FINISH);
        }
        reqModes = 6;
        break;

      case 2:
        // Jump: every field is copied from the target with no interpolation.
        computeTargetCamera(followCompass, compassBearing);
        displayState.target = targetState.target;
        displayState.targetPoint = targetState.targetPoint;
        displayState.tilt = targetState.tilt;
        displayState.zoom = targetState.zoom;
        displayState.bearing = targetState.bearing;
        displayState.bounds = targetState.bounds;
        animationState = 3;
        reqModes = 6;
        break;

      case 3:
        computeTargetCamera(followCompass, compassBearing);
        // Fraction of the remaining gap closed this frame. A 16 ms frame gives 1 - e^-0.032 ≈
        // 0.031; 500 ms gives ≈ 0.632; zero elapsed time gives 0, so nothing moves.
        float interpolant =
            (float) (1.0 - Math.exp(-(double) (now - lastUpdateTime) / CAMERA_DURATION_MS));
        // Interpolates from the live map camera, not displayState, so outside camera changes
        // become the new starting point.
        CameraPosition oldCam = mapContext.position;

        CameraPositionBuilder displayState = this.displayState;
        CameraPositionBuilder targetState = this.targetState;

        // 1) Target follows the viewport point
        displayState.targetPoint = viewport;
        // The target is not eased; it follows the viewport point exactly.
        displayState.target = MercatorProjection.pointToLatLng(displayState.targetPoint);
        float dr;
        if (followCompass && locMode != NavigationMode.NAVIGATION) {
          // Compass bearing outside navigation is applied at once, not eased.
          dr = targetState.bearing;
        } else {
          float dr0 = oldCam.bearing;
          float dr1 = targetState.bearing;
          float dr3 = Math.abs(dr1 - dr0);
          // Example: from 350 to 10 the gap is 340, so 10 becomes 370 and the camera turns +20. A
          // gap of exactly 180 also wraps. The result is not wrapped back, so an interpolant of
          // 0.75 gives 365.
          if (!(dr3 < 360f - dr3)) {
            // Turns the shorter way around the circle.
            if (dr1 < dr0) {
              dr1 += 360.0f;
            } else {
              dr1 += -360f;
            }
          }
          dr = (dr1 - dr0) * interpolant + dr0;
        }
        displayState.bearing = dr;
        // 2) Interpolates tilt
        float tilt = oldCam.tilt + interpolant * (targetState.tilt - oldCam.tilt);
        displayState.tilt = tilt;
        // 3) Interpolates zoom
        float zoom = oldCam.zoom + interpolant * (targetState.zoom - oldCam.zoom);
        displayState.zoom = zoom;
        // 4) Interpolates look-ahead
        displayState.bounds = oldCam.bounds.interpolate(targetState.bounds, interpolant);

        // Checks whether any active component still differs from the current camera.
        int modes = activeModes;
        // Bit comparison treats NaN as equal to itself and 0.0 as different from -0.0. Returns 6
        // while any active component still differs from the live camera, otherwise 2.
        if ((CameraPosition.TARGET & modes) != 0 && !oldCam.target.equals(displayState.target)) {
          reqModes = 6;
        } else if ((CameraPosition.TILT & modes) != 0
            && Float.floatToIntBits(oldCam.tilt) != Float.floatToIntBits(displayState.tilt)) {
          reqModes = 6;
        } else if ((CameraPosition.ZOOM & modes) != 0
            && Float.floatToIntBits(oldCam.zoom) != Float.floatToIntBits(displayState.zoom)) {
          reqModes = 6;
        } else if ((CameraPosition.BEARING & modes) != 0
            && Float.floatToIntBits(oldCam.bearing) != Float.floatToIntBits(displayState.bearing)) {
          reqModes = 6;
        } else if ((modes & CameraPosition.LOOK_AHEAD) != 0
            && !oldCam.bounds.equals(displayState.bounds)) {
          reqModes = 6;
        } else {
          reqModes = 2;
        }
        break;

      default:
        Logger.logMessage("unhandled animation mode");
      }
    }

    // Written on every path, including case 1, so the first state-3 frame measures from the last
    // frame, not from activation.
    lastUpdateTime = now;
    return reqModes;
  }

  /**
   * Recomputes the target camera to be {@link #targetState}
   * from the current {@link #viewport}.  Must be invoked under
   * {@link #lock} mutex semaphore.
   *
   * @param followCompass whether the bearing follows the compass
   * @param compassBearing the current compass bearing
   */
  private final void computeTargetCamera(boolean followCompass, float compassBearing) {
    // An invalid viewport leaves the previous target unchanged.
    if (!viewportValid) {
      return;
    }

    if (location == null) {
      // Without a camera update the target simply follows the viewport point.
      targetState.targetPoint = viewport;
      targetState.target = MercatorProjection.pointToLatLng(targetState.targetPoint);
      // Without an update only the target point, and in compass mode the bearing, change; tilt,
      // zoom and look-ahead keep the values set at activation.
      if (followCompass) {
        targetState.bearing = compassBearing;
      }
    } else {
      CameraUpdate loc = location;
      CameraPositionBuilder target = targetState;
      LatLng latLngTarget = viewport.toLatLng();
      float degreesRotation = loc.bearing;
      if (loc.bearingMode == BearingMode.LOCATION_AND_BEARING) {
        // Example: an update bearing of 30 with compass 90 gives 120; the sum is not wrapped into
        // 0–360.
        degreesRotation += compassBearing;
      }
      CameraPositionBuilder builder = CameraPosition.builder().setTarget(latLngTarget);
      builder.tilt = loc.tilt;
      builder.zoom = loc.zoom;
      builder.bearing = degreesRotation;
      builder.bounds = loc.bounds;
      CameraPosition value =
          new CameraPosition(builder.target, builder.tilt, builder.zoom, builder.bearing, builder.bounds);
      target.copyFrom(value);
    }
  }

  /**
   * Returns the display state value for a specific mode.
   *
   * @param mode the mode for which to return a state
   * @return the associated state, or {@code null} if this event does not
   *     hold the specified mode
   */
  @Override
  @RuntimeMarker
  public final Object getAnimatedState(int mode) {
    int am = activeModes;
    // Modes are 1-based bit positions: mode 1 tests bit 0 (value 1), and mode 3 tests bit 2 (value
    // 4).
    return ((am & (1 << (mode - 1))) != 0) ? displayState.getValue(mode) : null;
  }

  /**
   * Always returns {@code null}.
   *
   * @param mode the requested mode
   */
  @Override
  @RuntimeMarker
  public final Object getLayerState(int mode) {
    return null;
  }

  /**
   * Releases a mode. When another event takes the target or bearing mode
   * while tracking, the tracking state is adjusted through the callbacks.
   *
   * @param mode the released mode
   */
  @Override
  public final void releaseMode(@RuntimeMarker GestureEvent newEvent, int mode) {
    // The bit is cleared before the early returns, so a released mode is always dropped.
    activeModes &= ~(1 << (mode - 1));

    TrackingMode tm = callbacks.getTrackingMode();
    if ((newEvent == null) || (newEvent == this) || (tm == TrackingMode.OFF)) {
      return;
    }

    if (mode == AnimationMode.TARGET) {
      synchronized (lock) {
        // Losing the target mode during the start-up animation signals CANCEL instead of FINISH.
        if (animationState == 1) {
          eventBus.unregister(CalibrationOutcome.CANCEL);
        }
      }
      callbacks.setCompassEnabled(newEvent.isLocked());
    } else if (mode == AnimationMode.BEARING) {
      // Only a locked event taking the bearing, outside plain TRACKING, resets the camera.
      if (tm != TrackingMode.TRACKING && newEvent.isLocked()) {
        callbacks.onCameraReset();
      }
    }
  }

  @Override
  public final boolean acquireMode(@RuntimeMarker GestureEvent newEvent, int newModes) {
    return true;
  }

  /**
   * Returns -1: this event has no fixed duration.
   */
  @Override
  public final long getDuration() {
    return -1;
  }

  @Override
  public final boolean isLocked() {
    return false;
  }

  @Override
  public final boolean isAnimating() {
    return false;
  }
}

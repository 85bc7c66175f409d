/*
 * Animates map zoom over a fixed 500 ms by evaluating a Bezier curve whose control points, start
 * time and zoom value are set from outside through public fields. advance reads progress from the
 * clock rather than its timeMs argument and stores the curve value in lastZoom. getProperty
 * reports that value for ZOOM mode. The animating flag, guarded by lock, gates every step. The
 * animation ends when progress passes 1, when a step changes zoom by less than 1e-6, or when
 * another gesture takes over.
 */
package com.google.android.apps.gmm.car.mapinteraction.animation;

import android.os.Handler;

import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera2.position.AnimationMode;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.BezierCurve;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mylocation.camera.MyLocationController3;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.common.base.Preconditions;
import dagger.Lazy;
import f.meta.RuntimeMarker;

public final class ZoomAnimator implements GestureEvent {

  public final Lazy<MapController> mapProvider;
  private final long durationMs;

  @RuntimeMarker
  public final AnimationTarget owner;

  public final Clock clock;

  public final Object lock = new Object();
  public long startTimeMs;
  public float zoom;
  private final Handler handler = new Handler();
  public final BezierCurve curve = new BezierCurve(0);
  private float lastZoom;

  // 0 while no zoom animation is running.
  @RuntimeMarker
  public int animating;

  public ZoomAnimator(Lazy<MapController> mapProvider, Clock clock) {
    Preconditions.checkArgument(500L > 0, "zoomAnimationDurationMs must be positive but was %s",
        500L);
    if (mapProvider == null) {
      throw new NullPointerException();
    }
    this.mapProvider = mapProvider;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    this.durationMs = 500L;
    this.owner = null;
  }

  /**
   * While animating, returns the stored zoom field; otherwise reads the live camera zoom through
   * the lazily obtained map controller.
   */
  public float getZoom() {
    synchronized (lock) {
      return animating != 0
          ? zoom : mapProvider.get().cameraProvider.get().getCamera().cameraPosition.zoom;
    }
  }

  @Override
  public int getType() {
    return CameraPosition.ZOOM;
  }

  @Override
  public int advance(long timeMs) {
    boolean advanced = false;
    synchronized (lock) {
      if (animating != 0) {
        double progress = getProgress();
        float currentZoom = (float) BezierCurve.evaluate(progress, curve.p0, curve.p1, curve.p2,
            curve.p3);
        // Before any step lastZoom is 0, so a first step stops here if the curve itself starts
        // within 1e-6 of 0.
        if (Math.abs(currentZoom - lastZoom) < 1e-06) {
          // The last update did nothing, so don't bother with another one.
          synchronized (lock) {
            animating = 0;
          }
        } else {
          advanced = true;
          lastZoom = currentZoom;
          // The final step still reports progress and stores its zoom before the flag clears.
          if (progress > 1.0) {
            // The animation has run its full duration.
            synchronized (lock) {
              animating = 0;
            }
          }
        }
      }
    }
    return advanced ? 6 : 0;
  }

  @Override
  public boolean canYieldTo(@RuntimeMarker GestureEvent event, int animation) {
    // Yields to any gesture except MyLocationController3.
    return !(event instanceof MyLocationController3);
  }

  @Override
  public void onStateChanged(int oldState) {}

  @Override
  public void onTakeover(@RuntimeMarker GestureEvent event, int animation) {
    if (event == this) {
      return;
    }
    synchronized (lock) {
      animating = 0;
    }
  }

  @Override
  public long getDelay() {
    // Always the 500 ms duration, whether or not a zoom is running.
    return durationMs;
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
    return animation == AnimationMode.ZOOM ? Float.valueOf(lastZoom) : null;
  }

  @Override
  public boolean isAutoCancelled() {
    return false;
  }

  @Override
  @RuntimeMarker
  public Object getAdditionalData(int animation) {
    // A zoom within 1e-6 of 0 counts as unset and yields null.
    return animation == AnimationMode.ZOOM
        && !(Math.abs(zoom) < 1e-06) ? Float.valueOf(zoom) : null;
  }

  public double getProgress() {
    synchronized (lock) {
      if (animating == 0) {
        throw new IllegalStateException();
      }
      // Example: 250 ms after startTimeMs gives 0.5; values above 1 are possible and end the
      // animation in advance.
      return (double) (clock.now() - startTimeMs) / durationMs;
    }
  }

}

/*
 * Callbacks a location icon animator receives: start and stop, per-frame ticks, location and
 * sensor input, camera changes, and output of the drawn state.
 */
package com.google.android.apps.gmm.mylocation.animation;

import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.mylocation.state.LocationState;

public interface LocationAnimationListener {
  void start();

  void stop();

  /**
   * LocationAnimator processes any pending fix here, moves its animators to the given tick in
   * milliseconds, and returns whether animation is still running.
   */
  boolean update(long tick);

  /**
   * Copies the current displayed state into the given object for drawing.
   */
  void applyState(LocationState state);

  boolean setBearing(float bearing);

  void setSpeed(float speed);

  boolean onLocationFix(LocationFix update);

  void onRawLocationEvent(AndroidLocationEvent update);

  boolean onSensorEvent(MotionSample report);

  void onCameraChanged(MapCamera cameraData);

  void reset();

  void onGpsStateChanged(boolean enabled);
}

package com.google.android.apps.gmm.map.camera2.animation;

import android.animation.TimeInterpolator;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

/**
 * Drives the map camera: runs the animation layers handed to it, animates to positions, pans,
 * and tells its listeners when a move starts and when the camera comes to rest.
 */
public interface CameraSource {
  void setIdleListener(@f.a.a_2 IdleListener listener);

  void setStopListener(@f.a.a_2 StopListener listener);

  /** Sets how flings move the camera; null restores the default. */
  void setFlingStrategy(@f.a.a_2 FlingConstraint constraint);

  /** Places the animation layer and starts animating towards its values. */
  void handleEvent(GestureEvent event);

  /** Writes the current animation values into the builder; true while they still change. */
  boolean collectBuilder(CameraPositionBuilder builder);

  void animateTo(CameraPosition target, int durationMs, @f.a.a_2 TimeInterpolator interpolator);

  /** Moves the camera by the given screen distance in pixels. */
  void pan(float dx, float dy);

  boolean isMoving();

  boolean isInteracting();
}

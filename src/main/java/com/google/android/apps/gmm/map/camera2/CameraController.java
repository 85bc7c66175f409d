package com.google.android.apps.gmm.map.camera2;

import android.animation.TimeInterpolator;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/**
 * What a CameraUpdate acts on: the view's size, a copy of the current camera, and a move to a new
 * position.
 */
public interface CameraController {
  int getWidth();

  int getHeight();

  MapCamera getCamera();

  void animateTo(CameraPosition target, int durationMillis,
      @f.a.a_2 TimeInterpolator interpolator);
}

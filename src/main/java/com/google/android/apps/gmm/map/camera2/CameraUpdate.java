package com.google.android.apps.gmm.map.camera2;

import android.animation.TimeInterpolator;

/**
 * A camera move, made by CameraUpdateFactory and applied to a CameraController. A duration of -1
 * leaves the animation length to the controller; 0 moves at once.
 */
public abstract class CameraUpdate {
  public int durationMillis = -1;

  @f.a.a_2
  public TimeInterpolator interpolator;

  public abstract void apply(CameraController controller);
}

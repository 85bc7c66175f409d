/*
 * Last clamped frame, its velocity and update time; -1 means none.
 */
package com.google.android.apps.gmm.map.camera2;

public class MotionTracker {
  public final MotionFrame previous = new MotionFrame();
  public final MotionFrame velocity = new MotionFrame();
  public long timestamp = -1L;

  MotionTracker() {
  }
}

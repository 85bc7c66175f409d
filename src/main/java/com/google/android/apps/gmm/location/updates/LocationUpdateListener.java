/*
 * Receives location changes with position, deltas and optional values, plus separate status-change
 * notifications.
 */
package com.google.android.apps.gmm.location.updates;

public interface LocationUpdateListener {
  public void onLocationChanged(float x, float y, @f.a.a_2 Float z, @f.a.a_2 int accuracy, @f.a.a_2 int status, float deltaX, float deltaY);

  public void onStatusChanged(int status);
}

/*
 * Supplies tracking mode, navigation mode, bearing and viewport to a camera controller, which
 * calls back to stop tracking, toggle the compass or reset.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.camera.api.NavigationMode;

public interface MyLocationCallbacks {

  TrackingMode getTrackingMode();

  NavigationMode getLocationMode();

  void setCompassEnabled(boolean enabled);

  /**
   * Writes the viewport point into the argument; returning false makes the controller stop
   * tracking.
   */
  boolean fillViewport(WorldPoint point);

  float getBearing();

  void stopTracking();

  void onCameraReset();

}

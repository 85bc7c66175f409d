package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;

/**
 * Interface for components that supply location and bearing to the {@link CompassTracker}.
 */
public interface HeadingSource {

  /** Returns the bearing. The result is a value in degrees. */
  float getBearing();

  /** Specifies the new tracking mode. */
  void setMode(TrackingMode mode);

  /** Returns the current location in map space. {@code null} means the value is unknown. */
  @f.a.a_2
  WorldPoint getLocation();
}

package com.google.android.apps.gmm.passiveassist.context;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.passiveassist.proto.ScreenState;
import com.google.maps.geo.SegmentInfo;

/**
 * Information about the user's current situation: time, location, camera and update timestamps.
 */
public abstract class UserContext {
  /**
   * Location and camera may be null; getUpdatedTimestamps is not marked nullable.
   */
  public abstract int getCurrentTimeSec();
  @f.a.a_2 public abstract LocationFix getCurrentLocation();
  @f.a.a_2 public abstract SegmentInfo getCurrentCamera();

  public abstract ScreenState getUpdatedTimestamps();
}

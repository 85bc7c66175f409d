/*
 * Immutable record of one network location fix: receive time, latitude, longitude and accuracy.
 * The replay annotations map each getter to a field name (time, lat, lng, accuracy), and the
 * annotated constructor takes those fields in another order and delegates to the first.
 */
package com.google.android.apps.gmm.location.mapinfo;

import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;

/**
 * Event carrying a location reported by the platform network location provider.
 */
@ReplayAnnotation(label="network_location", priority=ReplayPriority.MEDIUM)
@ReplayTypeAnnotation
public class NetworkLocationEvent {

  /**
   * Taken from the provider's Clock when the listener got the fix, not from the Location's own
   * timestamp.
   */
  public final long relativeTime;
  public final double latitude;
  public final double longitude;
  /**
   * Taken from Location.getAccuracy, which the platform reports in meters.
   */
  public final float accuracy;

  public NetworkLocationEvent(long relativeTime, double latitude, double longitude, float accuracy) {
    this.relativeTime = relativeTime;
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
  }

  /**
   * Argument order differs from the first constructor; a long time passed where a double is
   * expected would widen silently, so callers must match names to positions.
   */
  public NetworkLocationEvent(@ReplayFieldAnnotation(fieldName="lat") double latitude,
      @ReplayFieldAnnotation(fieldName="lng") double longitude,
      @ReplayFieldAnnotation(fieldName="accuracy") float accuracy,
      @ReplayFieldAnnotation(fieldName="time") long relativeTime) {
    this(relativeTime, latitude, longitude, accuracy);
  }

  @ReplayNameAnnotation(name="time")
  public long getRelativeTime() {
    return relativeTime;
  }

  @ReplayNameAnnotation(name="lat")
  public double getLatitude() {
    return latitude;
  }

  @ReplayNameAnnotation(name="lng")
  public double getLongitude() {
    return longitude;
  }

  @ReplayNameAnnotation(name="accuracy")
  public float getAccuracy() {
    return accuracy;
  }

}

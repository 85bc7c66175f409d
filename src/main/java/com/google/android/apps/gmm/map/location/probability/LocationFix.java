package com.google.android.apps.gmm.map.location.probability;

import android.location.Location;

/**
 * A location fix: an Android location made from a {@link LocationFixBuilder}.
 */
public class LocationFix extends Location {
  /** The fix's wall-clock time in milliseconds. */
  public final long timeMs;

  public LocationFix(LocationFixBuilder builder) {
    super(builder.provider);
    setLatitude(builder.latLng.latitude);
    setLongitude(builder.latLng.longitude);
    setTime(builder.time);
    this.timeMs = builder.time;
    if (builder.hasRelativeTime) {
      setElapsedRealtimeNanos(builder.relativeTime * 1000000);
    }
    if (builder.accuracySet) {
      setAccuracy(builder.accuracy);
    }
    if (builder.bearingSet) {
      setBearing(builder.bearing);
    }
    if (builder.speedSet) {
      setSpeed(builder.speed);
    }
    if (builder.altitudeSet) {
      setAltitude(builder.altitude);
    }
  }
}

package com.google.android.apps.gmm.map.location.probability;

import android.location.Location;

import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.location.fix.LocationProtoConverter;

/**
 * A location fix: an Android location made from a {@link LocationFixBuilder}.
 */
public class LocationFix extends Location implements LocationInfo {
  /** The fix's wall-clock time in milliseconds. */
  public final long timeMs;
  private final boolean hasRelativeTime;

  public LocationFix(LocationFixBuilder builder) {
    super(builder.provider);
    setLatitude(builder.latLng.latitude);
    setLongitude(builder.latLng.longitude);
    setTime(builder.time);
    this.timeMs = builder.time;
    this.hasRelativeTime = builder.hasRelativeTime;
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

  @Override
  public com.google.ah.j.a.a.l toProto() {
    return (com.google.ah.j.a.a.l) LocationProtoConverter.toProto(this).L();
  }

  @Override
  public boolean hasElapsedRealtime() {
    return hasRelativeTime;
  }

  @Override
  public long getElapsedRealtimeMillis() {
    return getElapsedRealtimeNanos() / 1000000;
  }

  @Override
  public boolean hasTime() {
    return timeMs != 0;
  }
}

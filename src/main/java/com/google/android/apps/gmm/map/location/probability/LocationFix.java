package com.google.android.apps.gmm.map.location.probability;

import android.location.Location;

import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.location.fix.LocationProtoConverter;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * A location fix: an Android location made from a {@link LocationFixBuilder}.
 */
public class LocationFix extends Location implements LocationInfo {
  /** The fix's wall-clock time in milliseconds. */
  public final long timeMs;
  private final boolean hasRelativeTime;
  /** What the location pipeline added to the fix; null when nothing was. */
  @f.a.a_2
  public final FixExtras extras;

  public LocationFix(LocationFixBuilder builder) {
    super(builder.provider);
    setLatitude(builder.latLng.latitude);
    setLongitude(builder.latLng.longitude);
    setTime(builder.time);
    this.timeMs = builder.time;
    this.hasRelativeTime = builder.hasRelativeTime;
    this.extras = builder.extras;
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

  /** Whether the fix's position can be trusted: it can unless its extras say otherwise. */
  public final boolean isReliable() {
    return extras == null || extras.reliable;
  }

  /** Whether the pipeline placed the fix in a tunnel. */
  public final boolean isInTunnel() {
    return extras != null && extras.inTunnel;
  }

  /** The distance in meters from the fix to the point. */
  public final float distanceFrom(WorldPoint point) {
    LatLng2 latLng = point.toLatLng();
    float[] results = new float[1];
    Location.distanceBetween(getLatitude(), getLongitude(), latLng.latitude, latLng.longitude,
        results);
    return results[0];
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

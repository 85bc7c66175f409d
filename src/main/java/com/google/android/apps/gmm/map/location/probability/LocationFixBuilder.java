/*
 * Gathers the values of a fix through its public fields, setLatLng or copyFrom, and a LocationFix
 * constructor then reads them. Each optional value is paired with a flag, and the fix sets that
 * value only when its flag is true.
 */
package com.google.android.apps.gmm.map.location.probability;

import android.location.Location;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Collects the values of a {@link LocationFix}; a fix needs at least a latitude and longitude.
 */
public final class LocationFixBuilder {
  public String provider = "";
  public LatLng2 latLng;
  public long time;
  public long relativeTime;
  public boolean hasRelativeTime;
  public float accuracy;
  public boolean accuracySet;
  public float bearing;
  public boolean bearingSet;
  public float speed;
  public boolean speedSet;
  public double altitude;
  public boolean altitudeSet;
  public FixExtras extras;
  public SatelliteInfo satellites;

  public final LocationFixBuilder setLatLng(double latitude, double longitude) {
    this.latLng = new LatLng2(latitude, longitude);
    return this;
  }

  /** Copies every value that the given location holds. */
  public final LocationFixBuilder copyFrom(Location location) {
    this.provider = location.getProvider();
    this.latLng = new LatLng2(location.getLatitude(), location.getLongitude());
    this.time = location.getTime();
    // The time is stored in milliseconds, and LocationFix multiplies it by 1000000 to get
    // nanoseconds back, so 1,234,567,890 ns becomes 1234 ms and returns as 1,234,000,000 ns. A
    // nanosecond time of zero counts as absent.
    this.relativeTime = location.getElapsedRealtimeNanos() / 1000000;
    this.hasRelativeTime = location.getElapsedRealtimeNanos() != 0;
    this.accuracy = location.getAccuracy();
    this.accuracySet = location.hasAccuracy();
    this.bearing = location.getBearing();
    this.bearingSet = location.hasBearing();
    this.speed = location.getSpeed();
    this.speedSet = location.hasSpeed();
    this.altitude = location.getAltitude();
    this.altitudeSet = location.hasAltitude();
    // Extras are taken only from a LocationFix; for any other location the builder keeps whatever
    // extras it already held.
    if (location instanceof LocationFix) {
      this.extras = ((LocationFix) location).extras;
    }
    return this;
  }
}

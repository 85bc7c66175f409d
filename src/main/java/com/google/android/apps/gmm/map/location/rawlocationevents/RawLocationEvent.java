package com.google.android.apps.gmm.map.location.rawlocationevents;

import android.location.Location;
import android.os.Bundle;
import com.google.common.a.ay;

/**
 * A location as a source reported it, posted on the event bus. Subclasses name the source and may
 * add fields of their own to toString through toStringExtras.
 */
public abstract class RawLocationEvent {
  private final Location location;

  protected RawLocationEvent(Location location) {
    this.location = location;
  }

  public Location getLocation() {
    return location;
  }

  /** Adds the subclass's own fields to the description. */
  protected void toStringExtras(ay helper) {}

  @Override
  public String toString() {
    ay helper = new ay(getClass().getSimpleName()).a("location", location);
    toStringExtras(helper);
    return helper.toString();
  }

  /**
   * Builds a location from replayed fields; each nullable one is set only when given. The
   * satellite count and the fused location type go into the location's extras.
   */
  protected static Location buildLocation(String provider, double latitude, double longitude,
      Long time, Double altitude, Float bearing, Float speed, Float accuracy,
      Integer numSatellites, Integer fusedLocationType) {
    Location location = new Location(provider);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    if (time != null) {
      location.setTime(time);
    }
    if (altitude != null) {
      location.setAltitude(altitude);
    }
    if (bearing != null) {
      location.setBearing(bearing);
    }
    if (speed != null) {
      location.setSpeed(speed);
    }
    if (accuracy != null) {
      location.setAccuracy(accuracy);
    }
    if (numSatellites != null || fusedLocationType != null) {
      Bundle extras = new Bundle();
      if (numSatellites != null) {
        extras.putInt("satellites", numSatellites);
      }
      if (fusedLocationType != null) {
        extras.putInt("fusedLocationType", fusedLocationType);
      }
      location.setExtras(extras);
    }
    return location;
  }
}

/*
 * Holds an immutable travel mode, waypoint list and exit-on-arrival flag, serves them through the
 * CalloutUi getters, and compares and hashes by those three values.
 */
package com.google.android.apps.gmm.navigation.ui.freenav2;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.entity.geo.directions.TravelMode;

import java.util.List;

/**
 * Value implementation of {@code CalloutUi}.
 */
final class FreeNavStorageItem extends CalloutUi {

  private final TravelMode travelMode;
  private final List<Waypoint> waypoints;
  private final boolean exitOnArrival;

  FreeNavStorageItem(
      TravelMode travelMode,
      List<Waypoint> waypoints,
      boolean exitOnArrival) {
    this.travelMode = travelMode;
    // The list reference is stored as passed, so later changes the caller makes to it show through
    // getWaypoints, equals and hashCode.
    this.waypoints = waypoints;
    this.exitOnArrival = exitOnArrival;
  }

  @Override
  public TravelMode getTravelMode() {
    return travelMode;
  }

  @Override
  public List<Waypoint> getWaypoints() {
    return waypoints;
  }

  @Override
  public boolean isExitOnArrival() {
    return exitOnArrival;
  }

  @Override
  public String toString() {
    return "FreeNavStorageItem{"
        + "travelMode=" + travelMode + ", "
        + "fakeImplicitDestinations=" + waypoints + ", "
        + "exitOnArrivalAtDestination=" + exitOnArrival
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CalloutUi can be equal to this one, because the comparison goes through the getters
    // rather than the fields. It calls equals on travelMode and waypoints, so both must be
    // non-null.
    if (o instanceof CalloutUi) {
      CalloutUi that = (CalloutUi) o;
      return (this.travelMode.equals(that.getTravelMode()))
          && (this.waypoints.equals(that.getWaypoints()))
          && (this.exitOnArrival == that.isExitOnArrival());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing in the field's hash. The
    // boolean adds 1231 for true or 1237 for false, the values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= travelMode.hashCode();
    h$ *= 1000003;
    h$ ^= waypoints.hashCode();
    h$ *= 1000003;
    h$ ^= exitOnArrival ? 1231 : 1237;
    return h$;
  }

}

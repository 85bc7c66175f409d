package com.google.android.apps.gmm.map.location.rawlocationevents;

import android.location.Location;

/** A location that the platform's location service reported. */
public final class AndroidLocationEvent extends RawLocationEvent {
  private AndroidLocationEvent(Location location) {
    super(location);
  }

  public static AndroidLocationEvent fromLocation(Location location) {
    return new AndroidLocationEvent(location);
  }
}

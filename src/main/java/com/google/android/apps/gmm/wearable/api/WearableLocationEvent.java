/*
 * Wraps a wearable's Location in its own RawLocationEvent subclass; the private constructor leaves
 * fromLocation as the only way to create one.
 */
package com.google.android.apps.gmm.wearable.api;

import android.location.Location;
import com.google.android.apps.gmm.map.location.rawlocationevents.RawLocationEvent;

/** A location that a connected wearable reported. */
public final class WearableLocationEvent extends RawLocationEvent {
  private WearableLocationEvent(Location location) {
    super(location);
  }

  public static WearableLocationEvent fromLocation(Location location) {
    return new WearableLocationEvent(location);
  }
}

package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;

/**
 * Stores the last bearing and reapplies it if no bearing is set.
 */
public final class BearingFilter implements LocationEventMarker {
  
  /**
   * bearing is meaningful only once bearingKnown is true.
   */
  private float bearing;
  private boolean bearingKnown;
  
  /**
   * Reapplies the last known bearing to a fix that has none.
   * @param rawFix the new fix, may be null
   * @return the fix, with the last known bearing if it had none
   */
  public final LocationFix applyBearing(LocationFix rawFix) {
    LocationFix fix = rawFix;
      // A null input is returned as null.
      if (rawFix != null) {
        // Stale fixes and fixes seen before any bearing is known are returned unchanged.
        if (!rawFix.isStale() &&
            !rawFix.hasBearing() &&
            this.bearingKnown) {
          // The fix is copied rather than changed, and only the bearing fields are added.
          LocationFixBuilder builder = new LocationFixBuilder().copyFrom(rawFix);
          builder.bearing = this.bearing;
          builder.bearingSet = true;
          if (builder.latLng == null) {
            throw new IllegalStateException("latitude and longitude must be set");
          }
          fix = new LocationFix(builder);
        }
        else if (rawFix.hasBearing()) {
          this.bearing = rawFix.getBearing();
          this.bearingKnown = true;
        }
      }
      return fix;
  }
}

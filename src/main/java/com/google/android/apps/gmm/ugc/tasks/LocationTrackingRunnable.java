package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;

/**
 * Notifies the owner when the tracked location has moved more than 100 units from the last
 * recorded point while the map is in tracking mode.
 */
final class LocationTrackingRunnable implements Runnable {
  private final ChartCache owner;
  private WorldPoint lastLocation;

  LocationTrackingRunnable(ChartCache owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    WorldPoint location = this.owner.mapHolder.myLocation.a().position;
    // A new point is built so lastLocation never shares the provider's object.
    WorldPoint point = new WorldPoint(location.x, location.y, location.z);
    WorldPoint last = this.lastLocation;
    // The first run only records the starting point.
    if (last == null) {
      this.lastLocation = point;
    } else if (
        (float) Math.sqrt(last.distanceSquaredTo(point)) > 100.0f
            && this.owner.mapHolder.tracker.a().getTrackingState().getMode()
                == TrackingMode.TRACKING) {
        // The reference moves only when a notification fires, so distance adds up: straight
        // 60-unit steps fire at 120.
        this.owner.onMapMoved();
        this.lastLocation = point;
    }
  }
}

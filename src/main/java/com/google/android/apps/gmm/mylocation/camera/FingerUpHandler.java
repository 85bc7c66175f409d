package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Applies the pending tracking mode when the last finger is lifted. */
public final class FingerUpHandler<T> extends TypedEvent<T> {

  private final int priority;

  /** Constructs a new type identifier. */
  FingerUpHandler(Class<?> owner, T handler, ThreadType thread) {
    super(owner, handler, thread);
    priority = 0;
  }

  @Override
  public final void handleEvent(Object payload) {
    // this.payload must be a TrackerOwner and the argument a TypedHolder; any other type throws
    // ClassCastException.
    TrackerOwner container = (TrackerOwner) this.payload;
    TypedHolder holder = (TypedHolder) payload;

    // Other finger events leave the pending mode in place for a later lift.
    if (container.owner.currentMode == null || holder.type != FingerEvent.LAST_FINGER_UP) {
      return;
    }

    // Do not switch modes if the user is not directly pointing at the location dot.
    if (!isFingerWithinRadius(container.owner)) {
      // The pending mode is dropped so that a later lift cannot apply it.
      container.owner.currentMode = null;
      return;
    }

    TrackingMode mode = container.owner.currentMode;
    if (mode == null) {
      throw new NullPointerException();
    }
    if (mode == TrackingMode.COMPASS) {
      // Fall back to tracking when the camera bearing is far from the current heading.
      mode = !isBearingAligned(container.owner) ? TrackingMode.TRACKING : mode;
    }

    // The pending mode is applied once and then cleared.
    container.owner.locationSource.setMode(mode);
    container.owner.currentMode = null;
  }

  /** Returns true if the camera bearing is within 10 degrees of the source bearing. */
  private static boolean isBearingAligned(CompassTracker tracker) {
    float bearing = tracker.locationSource.getBearing();
    // Example: camera 350 and source 5 give 345, which normalizes to -15 and is not aligned.
    // Camera 3 and source 358 give -355, which normalizes to 5 and is aligned.
    float delta = tracker.mapView.position.bearing - bearing;
    // Normalize the difference into [-180, 180).
    if (delta >= 180.0F) {
      delta += -360.0F;
    } else if (delta < -180.0F) {
      delta += 360.0F;
    }
    return Math.abs(delta) <= 10.0F;
  }

  /**
   * Returns true if the camera target is less than 20 screen units away from the current location.
   */
  private static boolean isFingerWithinRadius(CompassTracker tracker) {
    WorldPoint target = tracker.locationSource.getLocation();
    if (target == null) {
      // An unknown location never counts as a hit.
      return false;
    }

    // Example: with 100 world units per pixel and a density of 2, a distance of 3000 gives 15,
    // which is under 20.
    double distance = Math.sqrt(tracker.mapView.position.target.squaredDistanceTo(target));
    MapCamera camera = tracker.mapView;
    float worldSize = camera.worldSize;
    float tileSize = camera.tileSize;

    // Convert the map-space distance into screen space.
    return (float) distance / (worldSize / (camera.scale * tileSize)) / tracker.mapView.pixelDensity
        < 20.0;
  }
}

/*
 * Runs one refresh pass over every tracker in the shared VehicleTracker2 map and reschedules
 * itself through tracker.refreshTask on the UI thread. Expired trackers are removed from the
 * store, stopped, dropped from the map and reported to the vehicle listener, and the selection
 * moves off a removed selected tracker. Each live tracker takes the first candidate update its
 * time filter accepts and animates its marker toward it, or re-renders its current target when no
 * candidate qualifies. The shortest animation interval decides how soon the next pass runs.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.android.apps.gmm.locationsharing.animation.AnimationStyles;
import com.google.android.apps.gmm.locationsharing.animation.MarkerState;
import com.google.android.apps.gmm.locationsharing.animation.MarkerStateBuilder;
import com.google.android.apps.gmm.locationsharing.animation.MarkerStateDefaults;
import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.locationsharing.animation.RenderableStateInfo;
import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bi;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Task that removes expired trackers, animates the remaining ones to their next positions and
 * schedules the next refresh.
 */
final class VehicleRefreshTask implements Runnable {
  private final VehicleTracker2 tracker;

  VehicleRefreshTask(VehicleTracker2 tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    VehicleTracker2 tracker = this.tracker;
    tracker.contextProvider.check();

    long currentTimeMs = tracker.clock.currentTimeMillis();
    org.b.a.b_2 expiredTime = new org.b.a.b_2(tracker.clock.currentTimeMillis());

    // This is the upper bound in milliseconds on the delay until the next pass. It is lowered to
    // the shortest interval of any animated tracker, so with no updates the next pass runs 15000
    // ms later.
    int next = 15000;
    Iterator<Map.Entry<String, VehicleTracker>> trackersIter =
        tracker.trackers.entrySet().iterator();
    while (trackersIter.hasNext()) {
      Map.Entry<String, VehicleTracker> entry = trackersIter.next();
      VehicleTracker vehicleTracker = entry.getValue();
      StationStatusInfo departure = vehicleTracker.transitRoute;

      if (tracker.isExpired(departure, expiredTime)) {
        tracker.vehicleStore.removeVehicle(departure);
        vehicleTracker.stop();
        // Removing through the iterator keeps the entrySet iteration valid while the map shrinks.
        trackersIter.remove();

        if (tracker.selectedTracker != null &&
            tracker.selectedTracker.transitRoute.getName().equals(entry.getKey())) {
          tracker.selectedTracker = null;
          tracker.selected = false;

          // selected was just cleared, so this branch always runs. The first visible tracker, or
          // null when none remain, becomes the new selection.
          if (!tracker.selected) {
            Iterator remaining = tracker.getVisibleTrackers().iterator();
            tracker.selectedTracker =
                (VehicleTracker) (remaining.hasNext() ? remaining.next() : null);
          }
        }

        tracker.vehicleListener.onVehicleRemoved(entry.getKey());
        continue;
      }

      // Pick the first candidate update accepted by the time filter.
      VehicleMarkerParams update = null;
      long updateTime = vehicleTracker.clock.currentTimeMillis();
      // The filter is built from this tracker's own clock, read once before the scan. The loop
      // stops at the first accepted candidate and leaves update null when none qualifies.
      bi filter = new MinTimeFilter(updateTime + 10L);
      for (Object candidate : vehicleTracker.candidates) {
        if (filter.a(candidate)) {
          update = (VehicleMarkerParams) candidate;
          break;
        }
      }
      vehicleTracker.currentUpdate = update;

      VehicleMarkerParams nextParams = vehicleTracker.currentUpdate;
      RenderableAnimation subscription = vehicleTracker.refreshPosition();

      if (nextParams == null) {
        // No pending update: keep the current target and refresh its render info.
        MarkerState targetState = subscription.getTargetRenderable();
        VehicleMarkerResources resources = tracker.markerFactory.markerResources;
        VehicleRenderInfo renderInfo =
            new VehicleRenderInfo(
                resources.context,
                resources.iconCache,
                resources.labelStyle,
                vehicleTracker.lastDurationMs,
                vehicleTracker.transitRoute,
                vehicleTracker.equals(tracker.selectedTracker));
        MarkerStateBuilder markerState = targetState.toBuilder();
        markerState.extras.put(RenderableStateInfo.class, renderInfo);
        // The marker snaps to its existing target with STYLE_INSTANT, so only the render info
        // changes, including the current selection state.
        subscription.animateToWithDuration(
            markerState.build(),
            AnimationStyles.STYLE_INSTANT,
            3000);
      } else {
        StationStatusInfo route = vehicleTracker.transitRoute;
        boolean isSelected = vehicleTracker.equals(tracker.selectedTracker);
        LatLng2 updatePosition = nextParams.getPosition();
        VehicleMarkerResources resources = tracker.markerFactory.markerResources;
        long durationMs = TimeUnit.SECONDS.toMillis(nextParams.getDurationSeconds());
        VehicleRenderInfo renderInfo =
            new VehicleRenderInfo(
                resources.context,
                resources.iconCache,
                resources.labelStyle,
                durationMs,
                route,
                isSelected);
        MarkerStateBuilder markerState = new MarkerStateDefaults().setScale(1.0F).setAlpha(1.0F);
        markerState.setRotation(0.0F);
        markerState.setAnchorMode(AnchorMode.UNSPECIFIED);
        WorldPoint worldPosition;
        if (updatePosition != null) {
          worldPosition = new WorldPoint();
          worldPosition.setLatLng(updatePosition.latitude, updatePosition.longitude);
        } else {
          // An update without a position leaves the marker state's position null.
          worldPosition = null;
        }
        markerState.position = worldPosition;
        markerState.setRotation(0.0F);
        // These calls replace the rotation and anchor set earlier, so the built state uses
        // SCREEN_RELATIVE.
        markerState.setAnchorMode(AnchorMode.SCREEN_RELATIVE);
        markerState.extras.put(RenderableStateInfo.class, renderInfo);
        // This is the time left until the update's end, floored at 10 ms. For example, an end 2500
        // ms after now gives 2500, and an end already past gives 10.
        int thisInterval =
            Math.max(10, (int) (nextParams.getEndTimeMs() - currentTimeMs));

        subscription.animateToWithOptions(
            markerState.build(),
            AnimationStyles.STYLE_LINEAR,
            thisInterval,
            true);
        // For example, intervals of 2500 and 8000 ms leave next at 2500.
        next = Math.min(next, thisInterval);
      }
    }

    tracker.onVehiclesUpdated();

    // Schedule for next update
    CancellableRunnable refreshTask = tracker.refreshTask;
    // Scheduling requires refreshTask to be set; otherwise the pass ends with a
    // NullPointerException after all trackers were already updated.
    if (refreshTask == null) {
      throw new NullPointerException();
    }
    tracker.executor.schedule(refreshTask, ThreadType.UI_THREAD, next);
  }
}

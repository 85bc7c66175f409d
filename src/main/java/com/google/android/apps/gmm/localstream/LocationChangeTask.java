package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/**
 * Waits for the map to settle before checking which area is visible.
 */
final class LocationChangeTask implements Runnable {

    private final LocalStreamFragment fragment;

    LocationChangeTask(final LocalStreamFragment context) {
        this.fragment = context;
    }

    @Override
    public final void run() {
        final LocalStreamFragment fragment = this.fragment;

        final MapCamera mapView = fragment.mapViewProvider.get();
        // A null camera ends the chain, and no further check is scheduled.
        if (mapView == null) {
            return;
        }

        final CameraPosition eyes = mapView.position;
        final CameraPosition targetState = fragment.lastMapState;

        // Treat the map as settled when the center barely moved and the zoom changed by at most 5%.
        if (targetState != null) {
            final LatLng2 targetCenter = targetState.target;
            final LatLng2 newCenter = eyes.target;
            // The zoom change is relative to the old zoom. From 16 to 16.8 is exactly 5% and
            // counts as settled; 16.9 does not.
            if (targetCenter != null && newCenter != null
                    && GeoMath.distanceBetween(targetCenter, newCenter) < 100.0
                    && Math.abs(targetState.zoom - eyes.zoom) / targetState.zoom <= 0.05) {
                fragment.scheduleClosestItemCheck();
                return;
            }
        }
        // The map is still moving: remember its state and check again later.
        fragment.lastMapState = eyes;
        // Each unsettled check reschedules itself, so polling continues until two consecutive
        // positions agree.
        fragment.scheduleLocationCheck(200L);
    }
}

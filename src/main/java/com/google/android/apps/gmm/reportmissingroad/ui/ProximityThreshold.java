/*
 * Decides whether the camera has moved or zoomed enough since the previous sample; either limit
 * alone is enough to return true. Both comparisons are strict, so a move of exactly maxDistance
 * with unchanged zoom returns false.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.map.api.model.GeoDistances;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

abstract class ProximityThreshold {
    abstract double maxDistance();

    abstract float maxZoomDelta();

    final boolean isExceeded(@f.a.a_2 CameraPosition previous, CameraPosition current) {
        // If at first sample, publish immediately.
        if (previous == null)
            return true;

        double distance = GeoDistances.distanceMeters(previous.target, current.target);
        if (distance > maxDistance()) {
            return true;
        }

        float zoomDelta = Math.abs(previous.zoom - current.zoom);
        if (zoomDelta > maxZoomDelta())
            return true;

        return false;
    }
}

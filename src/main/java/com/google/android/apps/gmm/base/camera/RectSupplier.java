/*
 * Supplies the marker manager's marker bounds, filled into a new Rect on each get call, as the
 * default visible-rect source for PeekCameraController.
 */
package com.google.android.apps.gmm.base.camera;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.MarkerManager;
import com.google.common.base.Supplier;

final class RectSupplier implements Supplier<Rect> {
    private final MarkerManager markerManager;

    RectSupplier(MarkerManager markerManager) {
        this.markerManager = markerManager;
    }

    @Override
    public final Rect get() {
        return markerManager.getMarkerBounds(null, new Rect());
    }
}

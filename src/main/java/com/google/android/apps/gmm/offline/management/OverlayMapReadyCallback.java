/*
 * Draws the offline region outline once the map has loaded. It builds a camera from the fragment's
 * mapProvider, stores it together with the given list on the overlay's shape, and then redraws the
 * overlay. The other two callbacks do nothing.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.offline.views.OfflineRegionOverlayView;
import com.google.android.apps.gmm.offline.views.RegionOverlayShape;
import com.google.common.c.en;

import java.util.List;

final class OverlayMapReadyCallback implements AnimationCallback {

    /* Passed in during construction. */
    private final OfflineRegionManagementFragment fragment;
    private final OfflineRegionOverlayView overlayView;
    /**
     * The bounds list built by MapViewLayoutListener. It is a raw List, so its element type is not
     * checked here.
     */
    private final List overlayPoints;

    OverlayMapReadyCallback(OfflineRegionManagementFragment fragment, OfflineRegionOverlayView overlayView, List overlayPoints) {
        this.fragment = fragment;
        this.overlayView = overlayView;
        this.overlayPoints = overlayPoints;
    }

    @Override
    public final void onMapLoaded() {
        OfflineRegionOverlayView overlay = overlayView;
        MapCamera snapshot = fragment.mapProvider.get();

        // The shape gets a new MapCamera constructed from the provider's camera, not the
        // provider's instance itself.
        MapCamera camera = new MapCamera(snapshot);
        en held = en.a(overlayPoints);
        RegionOverlayShape shape = overlay.overlayShape;

        shape.mapProjection = camera;
        shape.holes = held;
        // Needed because changing the shape's fields alone does not make the view redraw.
        overlay.invalidate();
    }

    @Override
    public final void onMapStarted() {}

    @Override
    public final void onMapStopped() {}
}

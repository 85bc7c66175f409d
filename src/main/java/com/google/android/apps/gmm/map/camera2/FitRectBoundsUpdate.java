/*
 * Fits lat/lng bounds into a visible area of the view given as a rect. The rect's right and bottom
 * edges are turned into margins measured from the view's edges at apply time.
 */
package com.google.android.apps.gmm.map.camera2;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

final class FitRectBoundsUpdate extends CameraUpdate {
    private final Rect rect;
    private final LatLngBounds2 latLngBounds;

    FitRectBoundsUpdate(Rect viewPadding, LatLngBounds2 bounds) {
        this.rect = viewPadding;
        this.latLngBounds = bounds;
    }

    @Override
    public final void apply(CameraController controller) {
        int mapWidth = controller.getWidth();
        int mapHeight = controller.getHeight();
        if (mapWidth == 0 || mapHeight == 0) {
            throw new IllegalStateException(String.valueOf(
                    "Map size should not be 0. Most likely, layout has not yet occurred for the map view."));
        }
        // The rect is read as the visible area: left and top are already margins from the view's
        // top-left corner.
        int padLeft = rect.left;
        int padTop = rect.top;
        int padRight = rect.right;
        int padBottom = rect.bottom;
        // Example: a 1080 px wide view with rect right at 1000 gives a right margin of 80.
        int right = mapWidth - padRight;
        int bottom = mapHeight - padBottom;

        CameraUpdateFactory.animateToBounds(controller,
                                            this.durationMillis,
                                            this.interpolator,
                                            this.latLngBounds,
                                            mapWidth, mapHeight,
                                            padLeft, right, padTop,
                                            bottom);
    }
}

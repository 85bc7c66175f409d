/*
 * Fits lat/lng bounds into the current view minus caller-given pixel margins, with zero tilt and
 * zero bearing. The view size is read when the update is applied, and a zero-sized view throws.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

final class FitPaddedBoundsUpdate extends CameraUpdate {
    private final LatLngBounds2 bounds;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final int paddingBottom;

    /**
     * Paddings are stored as given, in pixels from each view edge.
     */
    FitPaddedBoundsUpdate(LatLngBounds2 bounds,
                                         int paddingLeft,
                                         int paddingRight,
                                         int paddingTop,
                                         int paddingBottom) {
        this.bounds = bounds;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final void apply(CameraController controller) {
        int mapWidth = controller.getWidth();
        int mapHeight = controller.getHeight();
        if (mapWidth == 0 || mapHeight == 0) {
            throw new IllegalStateException(String.valueOf(
                    "Map size should not be 0. Most likely, layout has not yet occurred for the map view."));
        }
        // Margins that use up the whole width or height make the shared helper log a message and
        // skip the animation.
        CameraUpdateFactory.animateToBounds(controller,
                                            this.durationMillis, this.interpolator,
                                            this.bounds, mapWidth, mapHeight,
                                            this.paddingLeft,
                                            this.paddingRight,
                                            this.paddingTop,
                                            this.paddingBottom);
    }
}

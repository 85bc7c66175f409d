/*
 * Fits lat/lng bounds into an explicit width and height instead of the controller's view size,
 * with no padding and zero tilt and bearing. The factory rejects a zero width or height before
 * this update is created.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

final class FitSizeBoundsUpdate extends CameraUpdate {
    private final int width;
    private final int height;
    private final LatLngBounds2 latLngBounds;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final int paddingBottom;

    /**
     * The padding arguments are not stored; every padding field is always 0.
     */
    FitSizeBoundsUpdate(LatLngBounds2 bounds,
                                       int width,
                                       int height,
                                       int paddingLeft,
                                       int paddingRight,
                                       int paddingTop,
                                       int paddingBottom) {
        this.latLngBounds = bounds;
        this.width = width;
        this.height = height;
        this.paddingLeft = 0;
        this.paddingRight = 0;
        this.paddingTop = 0;
        this.paddingBottom = 0;
    }

    @Override
    public final void apply(CameraController controller) {
        // Since all four paddings are equal, the shared helper sets no off-center point. The
        // stored size, not the live view size, sets the zoom.
        CameraUpdateFactory.animateToBoundsOffset(controller,
                                                  this.durationMillis,
                                                  this.interpolator,
                                                  this.latLngBounds,
                                                  width, height,
                                                  paddingLeft,
                                                  paddingRight,
                                                  paddingTop,
                                                  paddingBottom,
                                                  0.0F, 0.0F);
    }
}

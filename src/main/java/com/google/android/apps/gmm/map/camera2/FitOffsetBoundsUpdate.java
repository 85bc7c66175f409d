/*
 * Fits lat/lng bounds into the view with fixed pixel margins and a caller-chosen tilt and bearing.
 * Margins are 150 at the top and 100 on the other three edges, so the fitted area sits slightly
 * below the view center.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

final class FitOffsetBoundsUpdate extends CameraUpdate {
    private final LatLngBounds2 latLngBounds;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final int paddingBottom;
    private final float tilt;
    private final float bearing;

    /**
     * The padding arguments are not stored. The fields always get 100 left, 100 right, 150 top and
     * 100 bottom.
     */
    FitOffsetBoundsUpdate(LatLngBounds2 bounds,
                                         int paddingLeft,
                                         int paddingRight,
                                         int paddingTop,
                                         int paddingBottom,
                                         float tilt,
                                         float bearing) {
        this.latLngBounds = bounds;
        this.paddingLeft = 100;
        this.paddingRight = 100;
        this.paddingTop = 150;
        this.paddingBottom = 100;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public final void apply(CameraController controller) {
        int mapWidth = controller.getWidth();
        int mapHeight = controller.getHeight();
        // The view size is read at apply time. A zero size throws instead of fitting against an
        // unmeasured view.
        if (mapWidth == 0 || mapHeight == 0) {
            throw new IllegalStateException(String.valueOf("Map size should not be 0. Most likely, layout has not yet occurred for the map view."));
        }
        // Because top and bottom differ, an off-center point is set: in a 1000 px high view, the
        // padded center is at 150 + 375 = 525 px, which is NDC -1 + 1050/1000 = 0.05.
        CameraUpdateFactory.animateToBoundsOffset(controller,
                                                  this.durationMillis, this.interpolator,
                                                  this.latLngBounds, mapWidth, mapHeight,
                                                  this.paddingLeft, this.paddingRight,
                                                  this.paddingTop,
                                                  this.paddingBottom, this.tilt,
                                                  this.bearing);
    }
}

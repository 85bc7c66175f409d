/*
 * Fits a rotated box into the view within pixel padding and turns the camera to the box's bearing.
 * The zoom comes from the box's world size compared with the padded view size. The center is then
 * moved by the bearing-rotated padding imbalance, so the box sits in the padded area rather than
 * in the middle of the view.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.base.geometry.RotatedBox;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.ZoomScales;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

final class FitRotatedBoxUpdate extends CameraUpdate {
    private final int paddingBottom;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final RotatedBox viewport;

    FitRotatedBoxUpdate(RotatedBox viewport,
                        int paddingLeft,
                        int paddingRight,
                        int paddingTop,
                        int paddingBottom) {
        this.viewport = viewport;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final void apply(CameraController controller) {
        float bearing = viewport.bearing;
        // Copies the box center instead of keeping a reference, because the offsets below are
        // added to it in place.
        WorldPoint centerPoint = new WorldPoint();
        WorldPoint existing = viewport.center;
        centerPoint.x = existing.x;
        centerPoint.y = existing.y;
        centerPoint.z = existing.z;
        int measuredWidth = viewport.width;
        int measuredHeight = viewport.height;

        // Each ratio is world units per available pixel on that axis. The larger of the two
        // decides the zoom, so the whole box fits on both axes.
        float widthRatio = (float) measuredWidth /
                (float) (controller.getWidth() -
                        (this.paddingLeft + this.paddingRight));
        float heightRatio = (float) measuredHeight /
                (float) (controller.getHeight() -
                        (this.paddingTop + this.paddingBottom));
        float pixelsPerTile = controller.getCamera().pixelDensity * 256.0f;
        // Inverts the world-units-per-pixel relation at 2^30 world units: a ratio of 1024 with
        // density 1 gives 30 - log2(1024 * 256) = 12.
        float zoom =
                30.0f - (float) (Math.log((double) Math.max(widthRatio, heightRatio) *
                                                  (double) pixelsPerTile) /
                                         Math.log(2.0));
        // Any computed zoom below -1 is raised to -1.
        zoom = Math.max(-1.0f, zoom);

        // The scale at the chosen zoom turns pixel padding differences into distances used for the
        // offsets.
        float meters = ZoomScales.scaleForZoom(zoom);
        float scale = meters / controller.getCamera().pixelDensity;

        // Integer division: right 51 and left 0 both give 25, the same as right 50.
        int paddingDiffX = (this.paddingRight - this.paddingLeft) / 2;
        int paddingDiffY = (this.paddingBottom - this.paddingTop) / 2;

        // The x offset uses the bearing turned 90 degrees, and the y offset uses the bearing
        // itself, so both follow the box's rotation.
        WorldPoint offsetX = WorldPoint.fromLatLng(-90.0f + bearing, paddingDiffX * scale);
        WorldPoint offsetY = WorldPoint.fromLatLng(bearing, scale * paddingDiffY);

        // Each offset is negated component by component before it is added, so the center moves
        // opposite to the offset vector.
        offsetX.x = -offsetX.x;
        offsetX.y = -offsetX.y;
        offsetX.z = -offsetX.z;
        centerPoint.addInPlace(offsetX);

        offsetY.x = -offsetY.x;
        offsetY.y = -offsetY.y;
        offsetY.z = -offsetY.z;
        centerPoint.addInPlace(offsetY);

        // A fresh builder is used, so tilt and bounds take the builder's defaults.
        CameraPositionBuilder builder = CameraPosition.builder();
        builder.targetPoint = centerPoint;
        LatLng2 center = MercatorProjection.pointToLatLng(builder.targetPoint);
        builder.target = center;
        builder.bearing = bearing;
        builder.zoom = zoom;

        CameraPosition next = new CameraPosition(builder.target, builder.zoom,
                                                 builder.tilt, builder.bearing, builder.bounds);
        controller.animateTo(next, this.durationMillis, this.interpolator);
    }
}

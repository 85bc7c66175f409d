/*
 * Centers and zooms the camera on a point, and can optionally place that point at the center of a
 * given rectangle of the view instead of the view center. The new position starts from builder
 * defaults rather than from the current camera.
 */
package com.google.android.apps.gmm.map.camera2;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

final class CenterZoomPaddingUpdate extends CameraUpdate {
    private final LatLng2 latLng;
    private final float zoom;
    private final Rect rect;

    CenterZoomPaddingUpdate(LatLng2 latLng, float zoom, Rect rect) {
        this.latLng = latLng;
        this.zoom = zoom;
        this.rect = rect;
    }

    @Override
    public final void apply(CameraController controller) {
        // Using a fresh builder means tilt and bearing come from the builder's defaults, not from
        // the current camera.
        CameraPositionBuilder builder = CameraPosition.builder();

        LatLng2 newTarget = latLng;
        builder.target = newTarget;

        double latitude = newTarget.latitude;
        double longitude = newTarget.longitude;
        WorldPoint pointFromLatLng = new WorldPoint();
        pointFromLatLng.setFromLatLng(latitude, longitude);
        builder.targetPoint = pointFromLatLng;

        builder.zoom = zoom;

        Rect targetPadding = rect;
        // A null rect means the target goes to the view center.
        if (targetPadding != null) {
            int viewWidth = controller.getWidth();
            int viewHeight = controller.getHeight();

            // Doubling the rect center and dividing by the view size maps pixels to NDC: for a
            // view 800 wide with rect (0, 0, 400, 800), the center is 200, which gives -1 +
            // 400/800 = -0.5.
            float centerX = (float) rect.exactCenterX() + (float) rect.exactCenterX();
            float ndcCenterX = -1.0F + centerX / viewWidth;

            float centerY = (float) rect.exactCenterY() + (float) rect.exactCenterY();
            // In the same 800-high view, center y 400 gives -1 + 800/800 = 0, so the point is
            // placed in the left half at mid-height.
            float ndcCenterY = -1.0F + centerY / viewHeight;

            CameraBounds newBounds = new CameraBounds(ndcCenterX, ndcCenterY);
            builder.bounds = newBounds;
        } else {
            CameraBounds noneBounds = CameraBounds.NONE;
            builder.bounds = noneBounds;
        }

        CameraPosition newPosition = new CameraPosition(
                builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);

        controller.animateTo(newPosition, this.durationMillis, this.interpolator);
    }
}

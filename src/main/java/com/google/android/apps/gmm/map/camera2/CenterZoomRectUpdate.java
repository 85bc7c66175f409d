/*
 * Centers and zooms the camera on a point while placing it at the center of a given view
 * rectangle. Tilt and bearing are kept from the current camera. The rectangle must be non-null,
 * because its center is read before anything else.
 */
package com.google.android.apps.gmm.map.camera2;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

final class CenterZoomRectUpdate extends CameraUpdate {
    private final Rect rect;
    private final LatLng2 latLng;
    private final float zoom;

    CenterZoomRectUpdate(Rect visibleBounds, LatLng2 latLng, float zoom) {
        this.rect = visibleBounds;
        this.latLng = latLng;
        this.zoom = zoom;
    }

    @Override
    public final void apply(CameraController controller) {
        MapCamera currentCamera = controller.getCamera();
        CameraPosition cameraPosition = currentCamera.position;

        int viewWidth = controller.getWidth();
        int viewHeight = controller.getHeight();

        // Logic to get NDC coordinates instead of screen coordinates
        float flippedX = (float) rect.exactCenterX() + (float) rect.exactCenterX();
        // Example: a rect centered at (600, 300) in an 800x600 view gives -1 + 1200/800 = 0.5 for
        // x.
        float ndcX = -1.0f + flippedX / viewWidth;

        float flippedY = (float) rect.exactCenterY() + (float) rect.exactCenterY();
        // For the same rect and view, y becomes -1 + 600/600 = 0, i.e. right of center at
        // mid-height.
        float ndcY = -1.0f + flippedY / viewHeight;

        CameraBounds newBounds = new CameraBounds(ndcX, ndcY);

        // Seeded from the current position, so only target, bounds and zoom change.
        CameraPositionBuilder builder =
                CameraPosition.builder(cameraPosition);

        LatLng2 newTarget = latLng;
        builder.target = newTarget;

        double latitude = newTarget.latitude;
        double longitude = newTarget.longitude;
        WorldPoint pointFromLatLng = new WorldPoint();
        pointFromLatLng.setFromLatLng(latitude, longitude);
        builder.targetPoint = pointFromLatLng;

        builder.bounds = newBounds;
        builder.zoom = zoom;

        CameraPosition newCameraPosition = new CameraPosition(
                builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
        controller.animateTo(newCameraPosition, this.durationMillis, this.interpolator);
    }
}

/*
 * Moves the camera to a new center and zoom level, keeping the current tilt and bearing, and
 * clears any off-center bounds so the point lands in the middle of the view.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

final class CenterZoomUpdate extends CameraUpdate {
    private final LatLng2 latLng;
    private final float zoom;

    CenterZoomUpdate(LatLng2 latLng, float zoom) {
        this.latLng = latLng;
        this.zoom = zoom;
    }

    @Override
    public final void apply(CameraController controller) {
        MapCamera currentCamera = controller.getCamera();
        CameraPositionBuilder builder =
                CameraPosition.builder(currentCamera.position);

        LatLng2 newTarget = latLng;
        builder.target = newTarget;

        double latitude = newTarget.latitude;
        double longitude = newTarget.longitude;
        WorldPoint pointFromLatLng = new WorldPoint();
        pointFromLatLng.setFromLatLng(latitude, longitude);
        builder.targetPoint = pointFromLatLng;

        builder.zoom = zoom;
        // Clearing bounds stops an offset from the previous position from shifting the new target
        // away from the view center.
        builder.bounds = CameraBounds.NONE;

        CameraPosition result = new CameraPosition(
                builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
        controller.animateTo(result, this.durationMillis, this.interpolator);
    }
}

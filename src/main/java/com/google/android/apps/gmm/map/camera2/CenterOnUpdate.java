/*
 * Moves the camera to a new center while keeping the current zoom, tilt and bearing, and animates
 * there using the update's inherited duration and interpolator.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

final class CenterOnUpdate extends CameraUpdate {
    private final LatLng2 latLng;

    CenterOnUpdate(LatLng2 latLng) {
        this.latLng = latLng;
    }

    @Override
    public final void apply(CameraController controller) {
        MapCamera currentCamera = controller.getCamera();
        // The builder is seeded from the current position, so every field that is not overwritten
        // below carries over.
        CameraPositionBuilder builder = CameraPosition.builder(currentCamera.position);

        LatLng2 newTarget = latLng;
        builder.target = newTarget;

        double latitude = newTarget.latitude;
        double longitude = newTarget.longitude;
        WorldPoint pointFromLatLng = new WorldPoint();
        pointFromLatLng.setFromLatLng(latitude, longitude);
        builder.targetPoint = pointFromLatLng;

        // Bounds are reset so that the new target lands at the view center, even if the current
        // position had an off-center point.
        CameraBounds bounds = CameraBounds.NONE;
        builder.bounds = bounds;

        CameraPosition newPosition = new CameraPosition(
                builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);

        controller.animateTo(newPosition, this.durationMillis, this.interpolator);
    }
}

/*
 * Acts as the map scroll listener that createScreen installs and onPause removes. Each scroll
 * stops camera following and then moves the camera to centre on the given point with the given
 * float, passing null as the second moveCamera argument.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.gestures.api.MapScrollListener;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.geometry.model.LatLng;

final class MapMoveListener implements MapScrollListener {
    private final FreeNavController controller;

    @Override
    public final void onMapScroll(LatLng latLng, float f) {
        FreeNavController freeNavController = this.controller;
        freeNavController.viewModel.cameraController.stopFollowing();
        freeNavController.mapController.moveCamera(CameraUpdateFactory.centerZoom(latLng, f), null);
    }

    MapMoveListener(FreeNavController freeNavController) {
        this.controller = freeNavController;
    }
}

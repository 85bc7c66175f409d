/*
 * Stores a new camera target under the camera's monitor and sets pendingUpdate, so the next
 * applyUpdates converts it to a WorldPoint; a null target leaves the center null.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.geometry.LatLng2;

final class SetTargetTask implements Runnable {
    private final LatLng2 target;
    private final MapCamera camera;

    SetTargetTask(MapCamera mapCamera, LatLng2 latLng2) {
        this.camera = mapCamera;
        this.target = latLng2;
    }

    @Override
    public final void run() {
        MapCamera mapCamera = this.camera;
        LatLng2 latLng2 = this.target;
        synchronized (mapCamera) {
            mapCamera.target = latLng2;
            mapCamera.pendingUpdate = true;
        }
    }
}

/*
 * Writes a zoom into the camera under its monitor and flags pendingUpdate; applyUpdates copies it
 * to zoomScale, which multiplies the view matrix's final uniform scale.
 */
package com.google.android.apps.gmm.map.render;

final class SetZoomTask implements Runnable {
    private final float zoom;

    private final MapCamera camera;

    SetZoomTask(MapCamera mapCamera, float zoom) {
        this.camera = mapCamera;
        this.zoom = zoom;
    }

    @Override
    public final void run() {
        MapCamera mapCamera = this.camera;
        float zoom = this.zoom;
        synchronized (mapCamera) {
            mapCamera.zoom = zoom;
            mapCamera.pendingUpdate = true;
        }
    }
}

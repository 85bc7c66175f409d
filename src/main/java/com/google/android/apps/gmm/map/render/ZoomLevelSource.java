/*
 * Answers zoom queries for the camera given at construction. While the camera has a scene
 * ScaleProvider, both calls delegate to it; otherwise they read the MapView's scaleModel through
 * the CameraControllerProvider's host.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera.ScaleProvider;

final class ZoomLevelSource implements ScaleProvider {
    private final CameraControllerProvider owner;
    private final MapCamera view;

    ZoomLevelSource(final CameraControllerProvider owner, final MapCamera view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final float getScale() {
        final ScaleProvider scene = this.view.scene;
        float scale;
        if (scene != null) {
            scale = scene.getScale();
        }
        else {
            // Fallback for a camera without a scene; the map supplier's result is cast to MapView,
            // so any other GmmMap type would throw ClassCastException, and the current zoom comes
            // from scaleModel's position.
            scale = ((MapView) this.owner.host.mapSupplier.a()).scaleModel.position.zoom;
        }
        return scale;
    }

    @Override
    public final float getScaleAt(final WorldPoint point) {
        final ScaleProvider scene = this.view.scene;
        float scaleAt;
        if (scene != null) {
            scaleAt = scene.getScaleAt(point);
        }
        else {
            scaleAt = ((MapView) this.owner.host.mapSupplier.a()).scaleModel.scaleAt(point);
        }
        return scaleAt;
    }
}

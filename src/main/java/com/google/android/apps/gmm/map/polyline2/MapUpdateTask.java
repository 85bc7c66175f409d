/*
 * Recomputes which tiles an overlay needs for the current camera and, when that set changes, lays
 * out labels and records the change. Everything runs while holding the owner's lock and is skipped
 * once the owner is destroyed. The tile strategy fills owner.tiles and returns a key; a
 * ViewportTileStrategy also gets the camera state's zoom level when one is available. The base
 * layer reports the key to its listener on every run. lastKey and updated change only when the key
 * differs and tiles exist, and only after label layout succeeds where labels are enabled.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.settings.CameraState;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.rendering.tile.layout.LabelLayout;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.tiles.TileStrategy;
import com.google.android.apps.gmm.map.internal.tiles.ViewportTileStrategy;

import f.provide.b_2;

import java.util.List;

public final class MapUpdateTask implements Runnable {
    private final BaseOverlay owner;
    private final MapCamera viewState;
    private final TileStrategy updater;

    public MapUpdateTask(BaseOverlay overlay, MapCamera viewState, TileStrategy updater) {
        this.owner = overlay;
        this.viewState = viewState;
        this.updater = updater;
    }

    @Override
    public final void run() {
        long key;
        synchronized (this.owner) {
            if (!this.owner.destroyed) {
                // The tile queries and the eye point both read this new MapCamera built from
                // viewState, not viewState itself.
                MapCamera cameraCopy = new MapCamera(this.viewState);
                if (this.updater == null) {
                    throw new NullPointerException();
                }
                b_2<CameraState> cameraStateProvider = this.owner.cameraStateProvider;
                CameraState cameraState;
                if (cameraStateProvider != null) {
                    cameraState = cameraStateProvider.a();
                } else {
                    cameraState = null;
                }
                TileStrategy updater = this.updater;
                // Without a camera state, even a ViewportTileStrategy uses the plain collectTiles
                // call.
                if (!(updater instanceof ViewportTileStrategy) || cameraState == null) {
                    key = updater.collectTiles(cameraCopy, this.owner.tiles);
                } else {
                    key = ((ViewportTileStrategy) updater).collectTilesInView(cameraCopy, this.owner.tiles,
                            cameraState.getZoomLevel());
                }
                BaseOverlay baseOverlay = this.owner;
                boolean isMapAnimating;
                // Only a changed key with a non-empty tile list counts. An unchanged key, or an
                // empty list, records nothing.
                if (baseOverlay.lastKey != key) {
                    isMapAnimating = !baseOverlay.tiles.isEmpty();
                } else {
                    isMapAnimating = false;
                }
                if (LayerType.BASE.equals(this.owner.layerType)) {
                    // Reported on every run for the base layer, even when the key is unchanged.
                    this.owner.updateListener.onViewportChanged(key);
                }
                if (isMapAnimating) {
                    BaseOverlay labelOwner = this.owner;
                    if (labelOwner.labelsEnabled) {
                        LabelLayout labelLayout = labelOwner.labelLayout;
                        WorldPoint eye = cameraCopy.eyePoint;
                        WorldPoint eyePoint = new WorldPoint(eye.x, eye.y, eye.z);
                        List<TileCoord> tiles = this.owner.tiles;
                        cameraCopy.assertCameraThread();
                        // Label layout needs an up-to-date camera, so a camera still pending
                        // recomputation throws.
                        if (cameraCopy.needsRecompute) {
                            throw new IllegalStateException();
                        }
                        // The new key is only recorded once the labels were laid out.
                        if (!labelLayout.layoutLabels(this.updater, eyePoint, tiles, null,
                                cameraCopy.frustumCorners.getFrustumBounds(), 0, false, true)) {
                            // Returning leaves lastKey unchanged, so a later run with the same key
                            // sees a change again and retries.
                            return;
                        }
                    }
                    BaseOverlay baseOverlay2 = this.owner;
                    baseOverlay2.lastKey = key;
                    baseOverlay2.updated = true;
                }
            }
        }
    }
}

/*
 * Keeps two camera positions for one screen: the one captured the first time onStart runs and the
 * one current when the screen stops. onStart moves the map back to a held stop position and then
 * clears it. onStop captures the stop position unless one is already held, moves the map back to
 * the first-start position, and passes that position to notifyMapState. saveState writes both
 * positions to a Bundle, capturing the stop position first if none is held. Every capture goes
 * through captureCamera.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.os.Bundle;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.h.c_2;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class CameraStatePreserver {
    private static final c_2 logger;
    /**
     * Set only once, on the first onStart, and never cleared, so later starts keep restoring to
     * the same position on stop.
     */
    public CameraPosition firstStartCamera;
    private final Lazy<MapCamera> cameraProvider;
    private final Lazy<MapController> mapViewProvider;
    /**
     * Non-null only after onStop or saveState has captured a position; the next onStart consumes
     * it and resets it to null.
     */
    @Nullable
    public CameraPosition stopCamera;

    @Inject
    public CameraStatePreserver(Lazy<MapController> mapView, Lazy<MapCamera> camera) {
        this.mapViewProvider = mapView;
        this.cameraProvider = camera;
    }

    public final void onStart() {
        if (this.firstStartCamera == null) {
            this.firstStartCamera = captureCamera();
        }
        CameraPosition stopped = this.stopCamera;
        if (stopped != null) {
            MapController map = this.mapViewProvider.get();
            CameraUpdate update = CameraUpdateFactory.setCamera(stopped);
            // A zero duration makes the restore take no animation time.
            update.durationMillis = 0;
            map.moveCamera(update, null);
            this.stopCamera = null;
        }
    }

    public final void onStop() {
        // An earlier capture, for example one taken by saveState before the stop, is kept rather
        // than overwritten.
        if (this.stopCamera == null) {
            this.stopCamera = captureCamera();
        }
        CameraPosition firstStart = this.firstStartCamera;
        if (firstStart != null) {
            MapController map = this.mapViewProvider.get();
            CameraUpdate update = CameraUpdateFactory.setCamera(firstStart);
            update.durationMillis = 0;
            map.moveCamera(update, null);
            MapController map2 = this.mapViewProvider.get();
            CameraPosition saved = this.firstStartCamera;
            if (saved == null) {
                throw new NullPointerException();
            }
            map2.notifyMapState(saved);
            return;
        }
        // Reached when onStop runs before any onStart has set firstStartCamera; the map is left
        // where it is.
        LogUtil.log("RapMapStatePreserver onStop called with no saved camera");
    }

    public final void saveState(Bundle bundle) {
        // The first-start key is written only when that position is known, but the stop key is
        // always written.
        if (this.firstStartCamera != null) {
            bundle.putSerializable("rap_first_start_camera_position", this.firstStartCamera);
        }
        if (this.stopCamera == null) {
            this.stopCamera = captureCamera();
        }
        bundle.putSerializable("rap_stop_camera_position", this.stopCamera);
    }

    private final CameraPosition captureCamera() {
        // Starts from MapCamera's current position, then lets the camera controller's state
        // overwrite builder fields, and copies target, zoom, tilt, bearing and bounds into a new
        // CameraPosition.
        CameraPositionBuilder builder = CameraPosition.builder(this.cameraProvider.get().currentPosition);
        this.mapViewProvider.get().cameraController.get().getState().writeTo(builder);
        return new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
    }

    static {
        logger = c_2.a("com/google/android/apps/gmm/reportmapissue/c/g");
    }
}

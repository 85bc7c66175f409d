/*
 * Runs one camera update for the my-location marker. It reads the renderer's current camera,
 * passes it and the shared location state to the controller's movement tracker, and recomputes
 * whether the location lies inside the camera frustum. It then hands a copy of that state to the
 * overlay callback. The state is locked while it is updated and copied, and the controller is
 * locked while the overlay is read. When done, the runnable removes itself from the map
 * controller's options.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.mylocation.marker.MyLocationOverlay;
import com.google.android.apps.gmm.mylocation.state.LocationState;
import com.google.android.apps.gmm.shared.util.Logger;

public class CameraUpdateRunnable implements Runnable {
    private final MyLocationController controller;

	CameraUpdateRunnable(MyLocationController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
		final MapController mapController = this.controller.mapController;
        if(mapController == null) {
        	Logger.error("mapContainer is null in MyLocationCameraUpdatedRunnable.");
        } else {
        	MapCamera camera = mapController.mapRendererProvider.get().getCamera();
            this.controller.movementTracker.updateCamera(camera);
            
            LocationState newLocationState;
            synchronized(this.controller.locationState) {
            	MyLocationController my = this.controller;
            	my.movementTracker.updateState(my.locationState);
                LocationState state = this.controller.locationState;
                boolean onScreen = false;
                if(state.position != null) {
                	camera.ensureComputed();
                	if (!camera.needsRecompute) {
                		 onScreen = state.isVisibleIn(camera.frustumCorners);
                	} else {
                        // If the camera still reports needsRecompute after ensureComputed,
                        // visibility is not derived from its corners and the run throws instead.
                        throw new IllegalStateException();
                    }
                }
                state.visible = onScreen;
                newLocationState = new LocationState(this.controller.locationState);
            }

            synchronized(this.controller) {
                MyLocationOverlay me = this.controller.overlayCallback;
                if(me != null) {
                	me.attachTo(newLocationState, camera);
                }
            }
            this.controller.mapController.mapOptions.remove(this);
        }
    }
}

/*
 * Serves map tracking for the my-location marker. When a fix exists, it updates the movement
 * tracker from the mode controller's camera and sets the shared state's opacity from staleness and
 * transit permission. It then copies that state into the caller's LocationState and notifies each
 * registered LocationCallback. Without a fix, it clears the caller's state instead. isEnabled
 * returns false while the shared state has no position; otherwise it reports whether the last
 * update moved the camera.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.mylocation.camera.api.LocationCallback;
import com.google.android.apps.gmm.mylocation.state.LocationState;
import java.util.Iterator;

final class LocationRenderCallback implements MapTrackingListener {
    /**
     * Result of the tracker's updateCamera in the last onLocationEvent that had a fix. It starts
     * false, so isEnabled stays false until such an event.
     */
    private boolean cameraMoved;
    private final MyLocationController controller;

	LocationRenderCallback(MyLocationController controller) {
        this.controller = controller;
        cameraMoved = false;
    }

    @Override
    public final boolean isEnabled() {
        LocationState locationState2 = this.controller.locationState;
        synchronized(locationState2) {
            if(this.controller.locationState.position == null) {
            	return false;
            }
        }
        return cameraMoved;
    }

    @Override
    public final void onLocationEvent(LocationState locationState) {
    	final MyLocationController controller = this.controller;
        MyLocationController myLocationController = controller;

        if(myLocationController.lastFix != null) {
            cameraMoved = myLocationController.movementTracker.updateCamera(myLocationController.modeController.getCamera());

            LocationState locationState2 = this.controller.locationState;
            synchronized(locationState2) {
            	MyLocationController myLocationController2 = this.controller;
                myLocationController2.movementTracker.updateState(myLocationController2.locationState);
                boolean stale;
                MyLocationController gmmController = this.controller;
                float opacity;
                // Uses the same clock choice as the fix handler that stored these times. For
                // example, a lastTime of 1000 is stale once currentTimeMillis exceeds 1000 plus
                // STALE_THRESHOLD_MILLIS.
                if(!gmmController.locationSource.getLocationParameters().useElapsedRealtime) {
                    long millis = gmmController.locationState.lastTime;
                    long current = gmmController.clock.currentTimeMillis();
                    stale = millis + LocationInfo.STALE_THRESHOLD_MILLIS < current;
                } else {
                	long max = gmmController.locationState.lastElapsedRealtime;
                    long current2 = gmmController.clock.elapsedRealtime();
                    stale = max + LocationInfo.STALE_THRESHOLD_MILLIS < current2;
                }

                boolean active;
                MyLocationController gmmController2 = this.controller;
                if(gmmController2.transitActive) {
                    active = gmmController2.hasPermission;
                } else {
                	active = false;
                }
                
                LocationState locationState3 = gmmController2.locationState;
                // Opacity is 1 when the fix is stale or when transit is active with hasPermission
                // set, and 0 otherwise.
                if(active | stale) {
                	opacity = 1.0F;
                } else {
                    opacity = 0.0F;
                }

                if(locationState3.opacity != opacity) {
                    locationState3.opacity = opacity;
                }
                // The caller receives a copy taken under the shared state's lock. Callbacks run
                // only after that lock is released.
                locationState.copyFrom(locationState3);
                
            }
            Iterator<LocationCallback> it = this.controller.callbacks.iterator();
            while(it.hasNext()) {
                it.next().onLocationUpdated();
            }
        } else {
        	locationState.clear();
        }
    }
}

/*
 * Works out whether the current location is on screen and passes it to an overlay callback, as a
 * task that posts itself again. run has the tracking listener fill a private LocationState, then
 * tests the state's position against the camera's frustum corners. It stores the result in
 * state.visible and, when the location is visible and a callback is set, attaches that callback to
 * the state and the camera. run and setListener use the same object lock. The public mapView field
 * must be assigned before the first run, or run throws NullPointerException.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.mylocation.marker.OverlayCallback;
import com.google.android.apps.gmm.mylocation.state.LocationState;

public class MyLocationUpdater implements Runnable {
    @f.a.a_2
    public MapCamera mapView;
    @f.a.a_2
    private OverlayCallback listener;
    private final MapTrackingListener locationSource;
    public final MapTaskRunner mapCamera;
    private final LocationState state;

    /**
     * Starts with a new LocationState that only this updater holds.
     */
    public MyLocationUpdater(@f.a.a_2 OverlayCallback myLocationBuilder, MapTrackingListener locationSource, MapTaskRunner mapCamera) {
        this(myLocationBuilder, locationSource, mapCamera, new LocationState());
    }

    private MyLocationUpdater(@f.a.a_2 OverlayCallback myLocationBuilder, MapTrackingListener locationSource, MapTaskRunner mapCamera, LocationState state) {
        this.listener = myLocationBuilder;
        if (locationSource == null) {
            throw new NullPointerException();
        }
        this.locationSource = locationSource;
        if (mapCamera == null) {
            throw new NullPointerException();
        }
        this.mapCamera = mapCamera;
        this.state = state;
    }

    /**
     * Swapping the callback posts this task to the runner and then calls runPending. Passing null
     * stops further attachTo calls, but the visibility checks in run keep going.
     */
    public final synchronized void setListener(@f.a.a_2 OverlayCallback myLocationBuilder) {
        this.listener = myLocationBuilder;
        this.mapCamera.postDelayed(this);
        this.mapCamera.runPending();
    }

    @Override
    public final synchronized void run() {
        MapCamera mapView = this.mapView;
        if (mapView == null) {
            throw new NullPointerException();
        }
        // The listener writes the latest location into state before any of the tests below read
        // state.position.
        this.locationSource.onLocationEvent(this.state);
        if (this.state.position != null) {
            mapView.assertCameraThread();
            // The frustum corners are read only after asserting the camera thread and that no
            // recompute is pending. If a recompute is pending, this throws IllegalStateException.
            if (!!mapView.needsRecompute) {
                throw new IllegalStateException();
            }
            if (this.state.isVisibleIn(mapView.frustumCorners)) {
                this.state.visible = true;
                OverlayCallback listener = this.listener;
                if (listener != null) {
                    listener.attachTo(this.state, mapView);
                }
            } else {
                this.state.visible = false;
            }
        } else {
            this.state.visible = false;
        }
        // Keep rescheduling while tracking is enabled.
        if (this.locationSource.isEnabled()) {
            this.mapCamera.postDelayed(this);
            this.mapCamera.runPending();
        }
    }
}

/*
 * Lifecycle hook that calls start on its RecordingControl when paused and stop when unpaused, each
 * after the superclass handling.
 */
package com.google.android.apps.gmm.location.storage;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.location.storage.api.LifecycleAware;
import com.google.android.apps.gmm.location.storage.api.RecordingControl;

public final class LocationTrackingController extends VeneerBase implements LifecycleAware {
    private final RecordingControl control;

    @f.b.a_2
    public LocationTrackingController(RecordingControl control) {
        this.control = control;
    }

    @Override
    public final void pause() {
        super.pause();
        // Each pause needs a later unpause, because the control counts starts and stops and stays
        // registered until they balance.
        this.control.start();
    }

    @Override
    public final void unpause() {
        super.unpause();
        this.control.stop();
    }
}

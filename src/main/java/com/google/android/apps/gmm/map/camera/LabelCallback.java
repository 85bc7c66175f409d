/*
 * Callback for a cancellable run: start, progress, scale, target, end and runnable notifications.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.geometry.LatLng2;

public interface LabelCallback
{
    // Initializing the interface also loads the no-op implementation.
    public static final boolean registered = ensureNoOpRegistered();
    
    /**
     * Creates and drops one NoOpLabelCallback, then always returns true, so registered reads true
     * once the interface has initialised.
     */
    static boolean ensureNoOpRegistered() {
        new NoOpLabelCallback();
        return true;
    }
    
    boolean isCancelled();
    
    void onEnd();
    
    void onProgress(final float p0);
    
    void onRun(final Runnable p0);
    
    void onScale(final float p0);
    
    void onStart();
    
    void onTarget(final LatLng2 p0);
}

package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * LabelCallback whose notification methods do nothing and whose isCancelled always returns false;
 * initialising LabelCallback creates one instance of it.
 */
final class NoOpLabelCallback implements LabelCallback
{
    @Override
    public final boolean isCancelled() {
        return false;
    }
    
    @Override
    public final void onEnd() {
    }
    
    @Override
    public final void onProgress(final float n) {
    }
    
    @Override
    public final void onRun(final Runnable runnable) {
    }
    
    @Override
    public final void onScale(final float n) {
    }
    
    @Override
    public final void onStart() {
    }
    
    @Override
    public final void onTarget(final LatLng2 latLng2) {
    }
}

/*
 * Choreographer frame callback that clears the view's pending-invalidate flag and asks the GL
 * thread for one render, if a GL thread controller exists.
 */
package com.google.android.apps.gmm.streetview.view;

import android.view.Choreographer;

import com.google.android.apps.gmm.map.internal.vector.GlThreadController;

final class PanoFrameCallback implements Choreographer.FrameCallback {
    private final PanoView panoView;

    PanoFrameCallback(PanoView panoView) {
        this.panoView = panoView;
    }

    @Override // android.view.Choreographer.FrameCallback
    public void doFrame(long frameTimeNanos) {
        // Cleared before the null check, so the flag resets even when no render can be requested.
        this.panoView.invalidatePending = false;
        GlThreadController glThreadController = this.panoView.textureView.glThreadController;
        if (glThreadController == null) {
            return;
        }
        glThreadController.requestRender();
    }
}

/*
 * Dispatcher for the pano view's two threads. UI work is posted to the view's message queue, and
 * render work is queued on its GL thread controller.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.android.apps.gmm.map.internal.vector.GlThreadController;
import com.google.maps.gmm.render.photo.util.Dispatcher;

final class RenderThreadBridge implements Dispatcher {
    private final NavigablePanoView panoView;

    RenderThreadBridge(NavigablePanoView navigablePanoView) {
        this.panoView = navigablePanoView;
    }

    @Override // com.google.maps.gmm.render.photo.util.Dispatcher
    public final void runOnUiThread(Runnable runnable) {
        this.panoView.post(runnable);
    }

    @Override // com.google.maps.gmm.render.photo.util.Dispatcher
    public final void runOnRenderThread(Runnable runnable) {
        GlThreadController glThreadController = this.panoView.glThreadController;
        // Before a GL thread controller exists, render-thread work is dropped, not deferred.
        if (glThreadController == null) {
            return;
        }
        glThreadController.queueEvent(runnable);
    }
}

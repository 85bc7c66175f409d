/*
 * Creates the GestureDispatcher for the GL host's view and wires it in both directions. The
 * gesture handler gets it through setController, and the GL host gets a GestureEnabledCheck over
 * it, so rendering waits for idle gestures. It also sets the camera's pendingViewport and an
 * optional TapDispatcher.
 */
package com.google.android.apps.gmm.map.render;

import android.view.View;

import com.google.android.apps.gmm.map.gesture.GestureCallbacks;
import com.google.android.apps.gmm.map.gesture.GestureHandler2;
import com.google.android.apps.gmm.map.internal.vector.GlHost;
import com.google.android.apps.gmm.map.gesture2.CameraController;
import com.google.android.apps.gmm.map.scene.view.control.GestureDispatcher;
import com.google.android.apps.gmm.map.scene.view.control.TapDispatcher;
import com.google.common.a.cu;

final class MapViewControllerProvider implements cu {
    private final MapComponent host;

    MapViewControllerProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        final GlHost glHost = this.host.vectorSupplier.a();
        final GestureHandler2 gestureHandler = this.host.tileCacheSupplier.a();
        final View view = glHost.getView();
        final GestureDispatcher dispatcher = new GestureDispatcher(view, this.host.appContext, this.host.cameraStateSupplier.a(), this.host.renderQueueSupplier.a(), gestureHandler, this.host.cameraSettings);
        // With no GestureTarget the camera's pendingViewport is cleared. Otherwise it holds the
        // animator cast to CameraController, which throws ClassCastException if the animator is
        // another type.
        if (this.host.gestureTarget == null) {
            this.host.cameraStateSupplier.a().pendingViewport = null;
        }
        else {
            this.host.cameraStateSupplier.a().pendingViewport = (CameraController) this.host.animatorSupplier.a();
        }
        final GestureCallbacks callbacks = this.host.markerSupplier.a();
        // When there are no gesture callbacks, tapHandler stays null rather than wrapping null.
        dispatcher.tapHandler = ((callbacks == null) ? null : new TapDispatcher(dispatcher, callbacks));
        this.host.tileCacheSupplier.a().setController(dispatcher);
        this.host.vectorSupplier.a().setGestureController(new GestureEnabledCheck(dispatcher));
        return dispatcher;
    }
}

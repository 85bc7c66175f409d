/*
 * Builds a GestureController from the host clock and frame stats, the animator cast to
 * CameraController, and the display density; a new controller is made on every call.
 */
package com.google.android.apps.gmm.map.render;

import android.util.DisplayMetrics;

import com.google.android.apps.gmm.map.gesture.GestureTarget;
import com.google.android.apps.gmm.map.gesture2.CameraController;
import com.google.android.apps.gmm.map.gesture2.GestureController;
import com.google.common.a.cu;

final class ViewportProvider implements cu {
    private final MapComponent host;

    ViewportProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        final GestureTarget gestureTarget = this.host.gestureTarget;
        final DisplayMetrics displayMetrics = this.host.resources.getDisplayMetrics();
        // The cast throws ClassCastException if animatorSupplier yields something other than a
        // CameraController.
        return new GestureController(this.host.clock, this.host.frameStats, (CameraController) this.host.animatorSupplier.a(), displayMetrics.density);
    }
}

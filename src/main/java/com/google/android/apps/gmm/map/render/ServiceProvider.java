/*
 * Wraps the camera from host.cameraSupplier.a() in a new CameraStateTracker, building a fresh
 * tracker on every call.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.CameraStateTracker;
import com.google.common.a.cu;

final class ServiceProvider implements cu {
    private final MapComponent host;

    ServiceProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        return new CameraStateTracker(this.host.cameraSupplier.a());
    }
}

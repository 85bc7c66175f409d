/*
 * Creates the MapCamera sized to the full display in pixels, with a ViewportState of the same
 * size, then fills in its matrices. The inverse of a fresh Matrix4's data goes into inverseMatrix,
 * and baseMatrix times that inverse goes into combinedMatrix.
 */
package com.google.android.apps.gmm.map.render;

import android.opengl.Matrix;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.android.apps.gmm.renderer.math.Matrix4;
import com.google.common.a.cu;

final class ViewProjectionProvider implements cu {
    private final MapComponent host;

    ViewProjectionProvider(final MapComponent host) {
        this.host = host;
    }

    private MapCamera createViewState() {
        final int widthPixels = this.host.resources.getDisplayMetrics().widthPixels;
        final int heightPixels = this.host.resources.getDisplayMetrics().heightPixels;
        final MapCamera viewState = new MapCamera(this.host.configProvider.a().getCameraConfig(), widthPixels, heightPixels, this.host.resources.getDisplayMetrics().density, this.host.rendererProvider.a(), this.host.cameraSupplier.a(), new ViewportState(widthPixels, heightPixels));
        final float[] data = new Matrix4((byte) 0).data;

        Matrix.invertM(viewState.inverseMatrix, 0, data, 0);
        Matrix.multiplyMM(viewState.combinedMatrix, 0, viewState.baseMatrix, 0, viewState.inverseMatrix, 0);
        // Incremented and flagged only after both matrices are written, so the new values count as
        // a change to the camera state.
        ++viewState.version;
        viewState.dirty = true;

        return viewState;
    }

    @Override
    public final Object a() {
        return this.createViewState();
    }
}

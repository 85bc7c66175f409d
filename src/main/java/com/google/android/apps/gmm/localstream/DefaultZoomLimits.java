package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapScaleProvider;

/**
 * Keeps the local stream map at a fixed zoom level.
 */
final class DefaultZoomLimits implements MapScaleProvider {

    @Override
    public final float getScaleAt(final WorldPoint worldOrigin) {
        return 16.0f;
    }

    @Override
    public final float getScale() {
        return 0.0f;
    }

}

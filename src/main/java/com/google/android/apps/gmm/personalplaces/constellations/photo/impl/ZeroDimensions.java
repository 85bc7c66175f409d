/*
 * Dimension that is zero in every unit and for any context, returned as the carousel item's row
 * layout.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.Dimension;

final class ZeroDimensions implements Dimension {
    @Override
    public final float getPixels(Context c) {
        return 0.0f;
    }

    @Override
    public final int getPixelSize(Context c) {
        return 0;
    }

    @Override
    public final int getPixelOffset(Context c) {
        return 0;
    }
}

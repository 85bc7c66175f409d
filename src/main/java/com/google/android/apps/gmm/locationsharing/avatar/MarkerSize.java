/*
 * Pairs each marker size with a scale: REGULAR 0.8, SELECTED 1.0.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

enum MarkerSize {
    REGULAR(0.8f),
    SELECTED(1.0f);

    public final float scale;

    private MarkerSize(float f) {
        this.scale = f;
    }
}

/*
 * Unit x and y offsets for each direction, which SlideInAnimation negates before handing them to
 * its animation.
 */
package com.google.android.apps.gmm.photo.upload;

public enum SlideDirection {
    LEFT(1.0f, 0.0f),
    RIGHT(-1.0f, 0.0f),
    ABOVE(0.0f, 1.0f),
    BELOW(0.0f, -1.0f);

    public final float offsetX;
    public final float offsetY;

    SlideDirection(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}

/*
 * Single-constant Bounded pass that maps to Rect2.UNDERLAY_PASS; getWidth and getHeight both
 * return its ordinal, which is 0.
 */
package com.google.android.apps.gmm.renderer;

public enum ImageryLayer implements Bounded {
    IMAGERY;

    @Override
    public final Rect2 getBounds() {
        return Rect2.UNDERLAY_PASS;
    }

    @Override
    public final int getHeight() {
        return ordinal();
    }

    @Override
    public final int getWidth() {
        return ordinal();
    }
}

/*
 * Single-constant Bounded pass for Rect2.TRAFFIC_PASS whose getHeight numbering starts right after
 * OverlayLayer's range (its firstIndex plus constant count), computed once at class
 * initialization, while getWidth returns ordinal 0.
 */
package com.google.android.apps.gmm.renderer;

public enum TrafficLayer implements Bounded {
    TRAFFIC;

    public static final int firstIndex;

    @Override
    public final Rect2 getBounds() {
        return Rect2.TRAFFIC_PASS;
    }

    @Override
    public final int getHeight() {
        return firstIndex + ordinal();
    }

    @Override
    public final int getWidth() {
        return ordinal();
    }

    static {
        int offset = OverlayLayer.firstIndex;
        int length = OverlayLayer.values().length;
        firstIndex = offset + length;
    }
}

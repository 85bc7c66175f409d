/*
 * Single-constant Bounded pass for Rect2.TRANSIT_PASS whose getHeight numbering starts right after
 * LayerKind's range (its firstIndex plus constant count), computed once at class initialization,
 * while getWidth returns ordinal 0.
 */
package com.google.android.apps.gmm.renderer;

public enum TransitLayer implements Bounded {
    TRANSIT;

    public static final int firstIndex;

    @Override
    public final Rect2 getBounds() {
        return Rect2.TRANSIT_PASS;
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
        int offset = LayerKind.firstIndex;
        int length = LayerKind.values().length;
        firstIndex = offset + length;
    }
}

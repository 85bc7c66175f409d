/*
 * Defines two int mode constants: primary is 1 and secondary is 2.
 */
package com.google.android.apps.gmm.map.area;

public final class StrokeMode {
    public static final int MODE_PRIMARY;
    public static final int MODE_SECONDARY;

    static {
        MODE_PRIMARY = 1;
        MODE_SECONDARY = 2;
        int[] modes = {1, 2};
    }
}

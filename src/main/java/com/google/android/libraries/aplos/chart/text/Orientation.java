/*
 * Integer orientation codes, 1 vertical and 2 horizontal, as matched by the drawing classes.
 */
package com.google.android.libraries.aplos.chart.text;

public final class Orientation {
    public static final int VERTICAL;
    public static final int HORIZONTAL;

    static {
        VERTICAL = 1;
        HORIZONTAL = 2;
        int[] values = {VERTICAL, HORIZONTAL};
    }
}

/*
 * Integer constants for the toast lifecycle, which runs HIDDEN, SHOWING, SHOWN, HIDING and back to
 * HIDDEN.
 */
package com.google.android.apps.gmm.car.toast;

final class ToastState {
    public static final int HIDDEN;
    public static final int SHOWING;
    public static final int SHOWN;
    public static final int HIDING;

    static {
        HIDDEN = 1;
        SHOWING = 2;
        SHOWN = 3;
        HIDING = 4;
        int[] values = {1, 2, 3, 4};
    }
}

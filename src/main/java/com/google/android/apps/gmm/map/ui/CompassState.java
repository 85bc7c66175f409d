/*
 * Integer constants 1 to 4 naming the compass view's animation states, stored in
 * CompassButtonView.state.
 */
package com.google.android.apps.gmm.map.ui;

public final class CompassState {
    private CompassState() {
    }

    public static final int IDLE;
    public static final int ROTATING;
    public static final int FADING;
    public static final int HIDDEN;

    static {
        IDLE = 1;
        ROTATING = 2;
        FADING = 3;
        HIDDEN = 4;
        int[] values = {1, 2, 3, 4};
    }
}

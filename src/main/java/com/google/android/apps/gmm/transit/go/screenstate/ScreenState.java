package com.google.android.apps.gmm.transit.go.screenstate;

/**
 * Int constants for screen state. UNKNOWN is 1, so a zero value matches none of them.
 */
public final class ScreenState {
    public static final int SCREEN_ON;
    // While in this state the screen receiver is not registered.
    public static final int UNKNOWN;
    public static final int SCREEN_OFF;

    static {
        UNKNOWN = 1;
        SCREEN_OFF = 2;
        SCREEN_ON = 3;
        int[] states = new int[]{UNKNOWN, SCREEN_OFF, SCREEN_ON};
    }
}

/*
 * Defines three int layer state codes in a static block: ON is 1, OFF is 2 and AUTO is 3.
 */
package com.google.android.apps.gmm.layers.state;

public final class LayerConstants {
    public static final int STATE_AUTO;
    public static final int STATE_OFF;
    public static final int STATE_ON;

    static {
        STATE_ON = 1;
        STATE_OFF = 2;
        STATE_AUTO = 3;
        int[] values = {STATE_ON, STATE_OFF, STATE_AUTO};
    }
}

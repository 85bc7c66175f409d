/*
 * Int codes for button states, numbered from 1; only the first two can be used outside the class.
 */
package com.google.android.apps.gmm.base.defaults;

public final class ButtonStates {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    private static final int STATE_THREE = 3;

    static {
        int[] values = {1, 2, 3};
    }

    private ButtonStates() {
    }
}

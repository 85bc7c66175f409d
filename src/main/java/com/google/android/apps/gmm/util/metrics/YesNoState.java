/*
 * Two codes, 1 and 2, and toIndex mapping them to 0 and 1, rejecting 0.
 */
package com.google.android.apps.gmm.util.metrics;

public final class YesNoState {
    public static final int first = 1;
    public static final int second = 2;

    public static int toIndex(final int val)  {
        if (val == 0) {
            throw null;
        }
        return val - 1;
    }
}

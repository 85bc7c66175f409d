/*
 * Four codes, 1 to 4, and toIndex giving 0 to 3 by subtracting one; zero throws
 * NullPointerException.
 */
package com.google.android.apps.gmm.util.metrics;

public final class QuadTier {
    public static final int tier1 = 1;
    public static final int tier2 = 2;
    public static final int tier3 = 3;
    public static final int tier4 = 4;

    public static int toIndex(final int val)  {
        if (val == 0) {
            throw null;
        }
        return val - 1;
    }
}

/*
 * Four codes numbered 1 to 4, with toIndex shifting them to 0 to 3 and throwing
 * NullPointerException on 0.
 */
package com.google.android.apps.gmm.util.metrics;

public final class QuadPhase {
    public static final int phase1 = 1;
    public static final int phase2 = 2;
    public static final int phase3 = 3;
    public static final int phase4 = 4;

    public static int toIndex(final int val)  {
        if (val == 0) {
            throw null;
        }
        return val - 1;
    }
}

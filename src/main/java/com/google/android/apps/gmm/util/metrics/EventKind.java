/*
 * Twelve int codes, 1 to 12, plus toIndex, which maps a code to a 0-based slot.
 */
package com.google.android.apps.gmm.util.metrics;

public final class EventKind {
    public static final int kind1 = 1;
    public static final int kind2 = 2;
    public static final int kind3 = 3;
    public static final int kind4 = 4;
    public static final int kind5 = 5;
    public static final int kind6 = 6;
    public static final int kind7 = 7;
    public static final int kind8 = 8;
    public static final int kind9 = 9;
    public static final int kind10 = 10;
    public static final int kind11 = 11;
    public static final int kind12 = 12;

    /**
     * kind1 gives 0 and kind12 gives 11; zero throws NullPointerException, and no other value is
     * range-checked.
     */
    public static int toIndex(final int val)  {
        if (val == 0) {
            throw null;
        }
        return val - 1;
    }
}

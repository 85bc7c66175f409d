/*
 * Holds four int codes 1 to 4, and toIndex turns a code into a zero-based index by subtracting
 * one.
 */
package com.google.android.apps.gmm.util.metrics;

public final class SwitchCodes {
    public static final int codeOne = 1;
    public static final int codeTwo = 2;
    public static final int codeThree = 3;
    public static final int codeFour = 4;

    static {
        int[] values = new int[]
        {codeOne, codeTwo, codeThree, codeFour};
    }

    /**
     * For example toIndex(codeThree) returns 2; a code of 0 throws NullPointerException.
     */
    public static int toIndex(final int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}

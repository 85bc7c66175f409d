/*
 * Converts a 1-based mode index to 0-based, so TWO gives 1; an input of zero throws
 * NullPointerException.
 */
package com.google.android.apps.gmm.shared.util.exceptionhandlers;

public final class ModeIndex {
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

    public static int toZeroBased(int modeIndex1Based) {
        if (modeIndex1Based != 0) {
            return modeIndex1Based - 1;
        }
        throw null;
    }
}

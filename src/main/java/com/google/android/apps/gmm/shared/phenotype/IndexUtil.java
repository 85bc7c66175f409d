package com.google.android.apps.gmm.shared.phenotype;

public final class IndexUtil {
    public static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;

    /** Converts a one-based value to a zero-based index. */
    public static int toIndex(int value) {
        // Zero has no zero-based index. Here throw null raises NullPointerException, and 1 maps to
        // 0.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}

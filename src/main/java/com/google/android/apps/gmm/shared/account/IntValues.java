package com.google.android.apps.gmm.shared.account;

/**
 * Methods and constants related to int values.
 */
public final class IntValues {
    public static final int VALUE_ONE;
    public static final int VALUE_TWO;

    static {
        VALUE_ONE = 1;
        VALUE_TWO = 2;
        int[] values = {1, 2};
    }

    /**
     * Convenience method for the common assertion that an {@code int} is nonzero.
     */
    public static int checkNonZero(final int value) {
        if (value != 0) {
            return value;
        }

        // Zero is reported as NullPointerException, the same as a missing value.
        throw new NullPointerException();
    }
}

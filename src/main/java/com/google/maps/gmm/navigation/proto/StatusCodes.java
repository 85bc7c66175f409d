package com.google.maps.gmm.navigation.proto;

public final class StatusCodes {
    private static final int CODE_HIGH;
    private static final int CODE_LOW;
    private static final int[] ALL_CODES;

    static {
        int high = 14;
        CODE_HIGH = high;
        int low = 1;
        CODE_LOW = low;
        ALL_CODES = new int[]{high, low};
    }

    // Returns the constant for the given index, or 0 when there is none.
    public static int toValue(int n) {
        int i = 0;
        if (n == 0) {
            i = CODE_LOW;
        } else if (n == 13) {
            i = CODE_HIGH;
        }
        return i;
    }
}

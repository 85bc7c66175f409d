/*
 * Kind maps the wire numbers 0 through 5 to the int values 1 through 6 and returns 0 for anything
 * else. It also supplies KindVerifier.INSTANCE, which accepts a number exactly when forNumber
 * gives a non-zero value.
 */
package com.google.geo.proto;

import com.google.ag.bx;

public final class Kind {
    public static final int VALUE_2 = 2;
    private static final int[] VALUES;
    private static final int VALUE_1 = 1;
    private static final int VALUE_4 = 4;
    private static final int VALUE_3 = 3;
    private static final int VALUE_6 = 6;
    private static final int VALUE_5 = 5;

    public static bx getValidator() {
        return KindVerifier.INSTANCE;
    }

    /**
     * Maps a wire number to its value, or 0 when the number is unknown.
     */
    public static int forNumber(int number) {
        // Each value is its number plus one. For example, forNumber(3) gives VALUE_4, which is 4,
        // while forNumber(6) or forNumber(-1) gives 0. Since no VALUE constant is 0, a result of 0
        // always means the number is unknown.
        switch (number) {
            case 0:
                return VALUE_1;
            case 1:
                return VALUE_2;
            case 2:
                return VALUE_3;
            case 3:
                return VALUE_4;
            case 4:
                return VALUE_5;
            case 5:
                return VALUE_6;
            default:
                return 0;
        }
    }

    static {
        VALUES = new int[]{VALUE_1, VALUE_2, VALUE_3, VALUE_4, VALUE_5, VALUE_6,};
    }
}

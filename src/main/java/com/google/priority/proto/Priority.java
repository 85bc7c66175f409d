/*
 * Priority maps the wire numbers 0 through 23 to the int values 1 through 24 and returns 0 for any
 * other number. PriorityVerifier.INSTANCE, returned by getValidator, accepts a number exactly when
 * that mapping gives a non-zero value. Of the constants, only VALUE_5 is public.
 */
package com.google.priority.proto;

import com.google.ag.bx;

public final class Priority {
    /**
     * Each VALUE_n constant equals n, whatever order they are declared in, so forNumber(k) is k +
     * 1 for every k from 0 to 23.
     */
    private static final int VALUE_1 = 1;
    private static final int VALUE_11 = 11;
    private static final int VALUE_21 = 21;
    private static final int VALUE_10 = 10;
    private static final int VALUE_2 = 2;
    private static final int VALUE_9 = 9;
    private static final int VALUE_12 = 12;
    private static final int VALUE_13 = 13;
    private static final int VALUE_14 = 14;
    private static final int VALUE_15 = 15;
    private static final int VALUE_16 = 16;
    private static final int VALUE_17 = 17;
    private static final int VALUE_18 = 18;
    private static final int VALUE_19 = 19;
    private static final int VALUE_20 = 20;
    private static final int VALUE_3 = 3;
    private static final int VALUE_22 = 22;
    private static final int VALUE_23 = 23;
    private static final int VALUE_24 = 24;
    private static final int VALUE_8 = 8;
    private static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    private static final int VALUE_7 = 7;
    private static final int VALUE_6 = 6;
    private static final int VALUES[] = new int[]{};

    /**
     * Returns the same PriorityVerifier instance on every call.
     */
    public static bx getValidator() {
        return PriorityVerifier.INSTANCE;
    }

    /**
     * Maps a wire number to its value, or 0 when the number is unknown.
     */
    public static int forNumber(int number) {
        // For example, forNumber(4) gives VALUE_5, which is 5, and forNumber(23) gives 24.
        // forNumber(24), or any negative number, gives 0, and PriorityVerifier rejects any number
        // that maps to 0.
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
            case 6:
                return VALUE_7;
            case 7:
                return VALUE_8;
            case 8:
                return VALUE_9;
            case 9:
                return VALUE_10;
            case 10:
                return VALUE_11;
            case 11:
                return VALUE_12;
            case 12:
                return VALUE_13;
            case 13:
                return VALUE_14;
            case 14:
                return VALUE_15;
            case 15:
                return VALUE_16;
            case 16:
                return VALUE_17;
            case 17:
                return VALUE_18;
            case 18:
                return VALUE_19;
            case 19:
                return VALUE_20;
            case 20:
                return VALUE_21;
            case 21:
                return VALUE_22;
            case 22:
                return VALUE_23;
            case 23:
                return VALUE_24;
            default:
                return 0;
        }
    }
}

/*
 * Priority turns wire numbers 0 to 5 into values 1 to 6. Only VALUE_ONE is public, so callers see
 * the others only as ints from forNumber, and getVerifier returns PriorityVerifier's singleton.
 */
package com.google.maps.route.model;

import com.google.ag.bx;

public final class Priority {
    public static final int VALUE_ONE = 1;
    private static final int VALUES[];
    private static final int VALUE_TWO = 2;
    private static final int VALUE_THREE = 3;
    private static final int VALUE_SIX = 6;
    private static final int VALUE_FIVE = 5;
    private static final int VALUE_FOUR = 4;

    static {
        VALUES = new int[]{VALUE_ONE, VALUE_TWO, VALUE_THREE, VALUE_FOUR, VALUE_FIVE, VALUE_SIX};
    }

    public static bx getVerifier() {
        return PriorityVerifier.INSTANCE;
    }

    // Maps a wire number to its constant, or 0 if the number is unknown.
    public static int forNumber(int number) {
        // forNumber(5) returns VALUE_SIX, 6, while forNumber(6) falls to default and returns 0,
        // which PriorityVerifier treats as rejection.
        switch (number) {
            case 0:
                return VALUE_ONE;
            case 1:
                return VALUE_TWO;
            case 2:
                return VALUE_THREE;
            case 3:
                return VALUE_FOUR;
            case 4:
                return VALUE_FIVE;
            case 5:
                return VALUE_SIX;
            default:
                return 0;
        }
    }
}

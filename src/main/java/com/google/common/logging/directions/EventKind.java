/*
 * Defines four kind values, 1 to 4, each one more than its wire number, plus a verifier accessor
 * whose result ClientLogEvent places in its schema array.
 */
package com.google.common.logging.directions;

public final class EventKind {
    private static final int VALUE_1;
    public static final int VALUE_2;
    public static final int VALUE_3;
    public static final int VALUE_4;
    private static final int[] VALUES;

    static {
        VALUE_1 = 1;
        VALUE_2 = 2;
        VALUE_3 = 3;
        VALUE_4 = 4;
        VALUES = new int[]{VALUE_1, VALUE_2, VALUE_3, VALUE_4};
    }

    // Maps a wire number to its value, or 0 when the number is not known.
    public static int forNumber(int number) {
        int result;
        switch (number) {
            case 0:
                result = EventKind.VALUE_1;
                break;
            case 1:
                result = VALUE_2;
                break;
            case 2:
                result = VALUE_3;
                break;
            case 3:
                result = VALUE_4;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return EventKindVerifier.INSTANCE;
    }
}

/*
 * Lists three category values, 1 to 3, and turns wire numbers 0 to 2 into them;
 * internalGetVerifier hands ClientLogEvent's schema array the matching check.
 */
package com.google.common.logging.directions;

public final class EventCategory {
    private static final int VALUE_1;
    public static final int VALUE_2;
    public static final int VALUE_3;
    private static final int[] VALUES;

    static {
        VALUE_1 = 1;
        VALUE_2 = 2;
        VALUE_3 = 3;
        VALUES = new int[]{VALUE_1, VALUE_2, VALUE_3};
    }

    // Maps a wire number to its value, or 0 when the number is not known.
    public static int forNumber(int number) {
        int result;
        switch (number) {
            case 0:
                result = EventCategory.VALUE_1;
                break;
            case 1:
                result = VALUE_2;
                break;
            case 2:
                result = VALUE_3;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return EventCategoryVerifier.INSTANCE;
    }
}

/*
 * Defines seven stage values, 1 to 7, each its wire number plus one. It maps wire numbers 0 to 6
 * onto them and exposes EventStageVerifier for ClientLogEvent's schema array. VALUE_2 and
 * DEFAULT_VALUE are public; the other values are reached only through forNumber.
 */
package com.google.common.logging.directions;

public final class EventStage {
    private static final int VALUE_1;
    public static final int VALUE_2;
    private static final int VALUE_3;
    private static final int VALUE_4;
    private static final int VALUE_5;
    private static final int VALUE_6;
    private static final int VALUE_7;
    private static final int[] VALUES;
    /** The stage an event has when none is given: the first, wire number 0. */
    public static final int DEFAULT_VALUE;

    static {
        VALUE_1 = 1;
        VALUE_2 = 2;
        VALUE_3 = 3;
        VALUE_4 = 4;
        VALUE_5 = 5;
        VALUE_6 = 6;
        VALUE_7 = 7;
        VALUES = new int[]{VALUE_1, VALUE_2, VALUE_3, VALUE_4, VALUE_5, VALUE_6, VALUE_7};
        // Assigned after VALUE_1 in the same block, so it holds 1 and not the 0 the field has
        // before assignment.
        DEFAULT_VALUE = VALUE_1;
    }

    // Maps a wire number to its value, or 0 when the number is not known.
    public static int forNumber(int number) {
        int result;
        switch (number) {
            case 0:
                result = EventStage.VALUE_1;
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
            case 4:
                result = VALUE_5;
                break;
            case 5:
                result = VALUE_6;
                break;
            case 6:
                result = VALUE_7;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return EventStageVerifier.INSTANCE;
    }
}

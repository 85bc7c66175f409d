/*
 * Defines six source values, 1 to 6, converts wire numbers 0 to 5 into them and hands
 * ClientLogEvent the verifier that checks such numbers.
 */
package com.google.common.logging.directions;

public final class EventSource {

    public static final int VALUE_1;
    public static final int VALUE_2;
    public static final int VALUE_3;
    public static final int VALUE_4;
    public static final int VALUE_5;
    public static final int VALUE_6;
    private static final int[] VALUES_;

    static {
        VALUE_1 = 1;
        VALUE_2 = 2;
        VALUE_3 = 3;
        VALUE_4 = 4;
        VALUE_5 = 5;
        VALUE_6 = 6;
        VALUES_ = new int[] {
                VALUE_1,
                VALUE_2,
                VALUE_3,
                VALUE_4,
                VALUE_5,
                VALUE_6 };
    }

    // Maps a wire number to its value, or 0 when the number is not known.
    public static int forNumber(int number) {
        int result;
        switch (number) {
            case 0:
                result = EventSource.VALUE_1;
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
            default:
                result = 0;
                break;
        }
        return result;
    }

    /**
     * Returns the single shared EventSourceVerifier rather than building a new one on each call.
     */
    public static com.google.ag.bx internalGetVerifier() {
        return EventSourceVerifier.INSTANCE;
    }
}

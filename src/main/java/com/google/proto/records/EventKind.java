/*
 * Defines thirteen private int constants, 1 through 13, and a forNumber that maps each of those
 * numbers to itself. getVerifier returns the shared EventKindVerifier built on that mapping. At
 * class load the constants are also gathered in order into the private VALUES array.
 */
package com.google.proto.records;

public final class EventKind {

    /**
     * All constants are private, so outside code reaches these values only through forNumber or
     * the verifier.
     */
    private static final int KIND_ONE = 1;
    private static final int KIND_TWO = 2;
    private static final int KIND_THREE = 3;
    private static final int KIND_FOUR = 4;
    private static final int KIND_FIVE = 5;
    private static final int KIND_SIX = 6;
    private static final int KIND_SEVEN = 7;
    private static final int KIND_EIGHT = 8;
    private static final int KIND_NINE = 9;
    private static final int KIND_TEN = 10;
    private static final int KIND_ELEVEN = 11;
    private static final int KIND_TWELVE = 12;
    private static final int KIND_THIRTEEN = 13;
    private static final int[] VALUES;

    public static int forNumber(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            default:
                // 0, negative numbers and anything above 13 land here; for example forNumber(14)
                // returns 0, which the verifier treats as a failure.
                return 0;
        }
    }

    public static com.google.ag.bx getVerifier() {
        return EventKindVerifier.INSTANCE;
    }

    static {
        VALUES = new int[]{KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR, KIND_FIVE, KIND_SIX, KIND_SEVEN,
                KIND_EIGHT, KIND_NINE, KIND_TEN, KIND_ELEVEN, KIND_TWELVE, KIND_THIRTEEN};
    }
}

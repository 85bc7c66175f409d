/*
 * Holds the mode constants 1, 2 and 3 and supplies ModeValuesVerifier2. mapValue turns an index
 * into one of these constants, and the verifier accepts a number exactly when mapValue does not
 * give 0.
 */
package com.google.maps.fuel;

public final class ModeValues2 {
    private static final int[] VALUES = {1, 2, 3};
    private static final int FIRST_MODE = 1;
    private static final int SECOND_MODE = 2;
    private static final int THIRD_MODE = 3;

    public static com.google.ag.bx internalGetVerifier() {
        return ModeValuesVerifier2.INSTANCE;
    }

    // Maps a zero-based index to its mode value; 0 when out of range.
    public static int mapValue(int value) {
        switch (value) {
            case 0:
                return FIRST_MODE;
            case 1:
                return SECOND_MODE;
            case 2:
                return THIRD_MODE;
            default:
                // Zero is the signal ModeValuesVerifier2 tests for: mapValue(3) and mapValue(-1)
                // both return 0, so those inputs are rejected.
                return 0;
        }
    }
}

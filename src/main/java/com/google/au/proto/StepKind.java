/*
 * Declares four step kind constants and maps wire numbers to them; it exposes no validator.
 */
package com.google.au.proto;

public final class StepKind {
    private static final int KIND_TWO = 2;
    private static final int KIND_THREE = 3;
    private static final int KIND_FOUR = 4;
    private static final int KIND_ONE = 1;

    private static final int[] VALUES = {KIND_TWO, KIND_THREE, KIND_FOUR, KIND_ONE};

    // Maps a wire number to its constant; 0 when the number is not known.
    public static int forNumber(int value) {
        // Numbers 0 to 3 map to one above themselves, so forNumber(3) gives 4; anything else, such
        // as 4, gives 0.
        switch (value) {
            case 0:
                return KIND_ONE;
            case 1:
                return KIND_TWO;
            case 2:
                return KIND_THREE;
            case 3:
                return KIND_FOUR;
            default:
                return 0;
        }
    }
}

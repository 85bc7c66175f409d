/*
 * Int constants 1 through 5 with a mapping from inputs 0 through 4 onto them, plus a shared
 * validator that accepts just those inputs.
 */
package com.google.au.proto;

public final class StatusEnum {
    private static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    private static final int VALUE_3 = 3;
    private static final int VALUE_4 = 4;
    private static final int VALUE_5 = 5;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{1, 2, 3, 4, 5};
    }

    public static com.google.ag.bx validator() {
        return StatusEnumValidator.INSTANCE;
    }

    // Maps a wire number to its constant; 0 when the number is unknown.
    public static int forNumber(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        // Inputs above 4 or below 0 land here; for example forNumber(7) gives 0, while
        // forNumber(3) gives 4.
        if (i != 4) {
            return 0;
        }
        return 5;
    }
}

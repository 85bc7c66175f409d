/*
 * Holds six int constants, 1 to 6, and maps positions 0 to 5 onto them through valueAt. verifier
 * returns OfferingStatusVerifier.INSTANCE, whose check is built on that mapping. SECOND_VALUE and
 * FOURTH_VALUE are private, so code outside this class reads them through valueAt.
 */
package com.google.maps.offering;

import com.google.ag.bx;

public final class OfferingStatus {
    public static final int FIFTH_VALUE = 5;
    public static final int FIRST_VALUE = 1;
    private static final int FOURTH_VALUE = 4;
    public static final int SIXTH_VALUE = 6;
    private static final int SECOND_VALUE = 2;
    public static final int THIRD_VALUE = 3;
    private static final int[] VALUES;

    static {
        int[] values = new int[6];
        values[0] = FIRST_VALUE;
        values[1] = SECOND_VALUE;
        values[2] = THIRD_VALUE;
        values[3] = FOURTH_VALUE;
        values[4] = FIFTH_VALUE;
        values[5] = SIXTH_VALUE;
        VALUES = values;
    }

    public static bx verifier() {
        return OfferingStatusVerifier.INSTANCE;
    }

    /**
     * Position 5 yields 6; positions outside 0 to 5, such as 6, yield 0, which the verifier treats
     * as a rejection.
     */
    public static int valueAt(int i) {
        switch (i) {
            case 0:
                return FIRST_VALUE;
            case 1:
                return SECOND_VALUE;
            case 2:
                return THIRD_VALUE;
            case 3:
                return FOURTH_VALUE;
            case 4:
                return FIFTH_VALUE;
            case 5:
                return SIXTH_VALUE;
            default:
                return 0;
        }
    }
}

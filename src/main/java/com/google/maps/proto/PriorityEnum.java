/*
 * Holds two int constants and maps 0 to ONE (1) and 1 to TWO (2); every other input maps to 0,
 * which PriorityVerifier treats as rejection.
 */
package com.google.maps.proto;

public final class PriorityEnum {
    private static final int[] VALUES;
    public static final int ONE = 1;
    public static final int TWO = 2;

    static {
        VALUES = new int[]{ONE, TWO};
    }

    /**
     * Returns a shared verifier; DepartureInfo puts it in its code-3 descriptor.
     */
    public static com.google.ag.bx getVerifier() {
        return PriorityVerifier.INSTANCE;
    }

    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return ONE;
            case 1:
                return TWO;
            default:
                return 0;
        }
    }
}

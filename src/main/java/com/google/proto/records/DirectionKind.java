/*
 * Defines two int constants and maps numbers onto them with forNumber. It also exposes a shared
 * verifier built on that mapping.
 */
package com.google.proto.records;

public final class DirectionKind {

    public static final int DIRECTION_ONE = 1;
    public static final int DIRECTION_TWO = 2;
    private static final int[] VALUES;

    public static int forNumber(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                // Anything other than 1 or 2, including 0, maps to 0.
                return 0;
        }
    }

    public static com.google.ag.bx getVerifier() {
        return DirectionKindVerifier.INSTANCE;
    }

    static {
        VALUES = new int[]{DIRECTION_ONE, DIRECTION_TWO};
    }
}

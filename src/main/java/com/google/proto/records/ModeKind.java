/*
 * Maps 0 and 1 onto MODE_ONE and MODE_TWO through forNumber and exposes a verifier based on it.
 */
package com.google.proto.records;

public final class ModeKind {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static final int[] VALUES;

    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            // Every other number, including 2, maps to 0.
            default:
                return 0;
        }
    }

    public static com.google.ag.bx getVerifier() {
        return ModeKindVerifier.INSTANCE;
    }

    static {
        VALUES = new int[]{MODE_ONE, MODE_TWO};
    }
}

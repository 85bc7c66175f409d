/*
 * Turns a zero-based index into one of eight int kind codes, 1 through 8, and hands out a verifier
 * that accepts an index exactly when this mapping gives a nonzero code. forNumber returns 0 for
 * any index outside 0..7, and FeatureKindVerifier2 treats that 0 as rejection.
 */
package com.google.maps.proto;

public final class FeatureKind2 {

    public static final int KIND_2 = 2;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    private static final int KIND_1;
    private static final int KIND_3;
    private static final int KIND_4;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;
    private static final int[] KIND_VALUES;

    static {
        // Three codes are blank finals assigned here, and KIND_VALUES is built only after all
        // three are set, because Java will not compile a read of a blank final before its
        // assignment.
        KIND_1 = 1;
        KIND_3 = 3;
        KIND_4 = 4;
        KIND_VALUES = new int[]{KIND_1, KIND_2, KIND_3, KIND_4, KIND_5, KIND_6, KIND_7, KIND_8};
    }

    public static com.google.ag.bx getVerifier() {
        return com.google.maps.proto.FeatureKindVerifier2.INSTANCE;
    }

    /**
     * Shifts the index up by one: forNumber(0) returns 1 and forNumber(7) returns 8, while 8, -1
     * or any other index falls to default and returns 0.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return KIND_1;
            case 1:
                return KIND_2;
            case 2:
                return KIND_3;
            case 3:
                return KIND_4;
            case 4:
                return KIND_5;
            case 5:
                return KIND_6;
            case 6:
                return KIND_7;
            case 7:
                return KIND_8;
            default:
                return 0;
        }
    }
}

/*
 * Holds five kind constants, 1 through 5, and converts incoming numbers to them. forNumber does
 * the conversion. TransitKindVerifier accepts a number only when forNumber gives nonzero, and
 * verifier() hands out that check, which Step3 places in its layout array.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class TransitKind {
    public static final int KIND_WALK;
    private static final int KIND_TWO;
    private static final int KIND_THREE;
    private static final int KIND_FOUR;
    private static final int KIND_FIVE;
    private static final int[] VALUES;


    static {
        KIND_WALK = 1;
        KIND_TWO = 2;
        KIND_THREE = 3;
        KIND_FOUR = 4;
        KIND_FIVE = 5;
        VALUES = new int[]{KIND_WALK, KIND_TWO, KIND_THREE, KIND_FOUR, KIND_FIVE};
    }

    /**
     * Every call returns the same TransitKindVerifier.INSTANCE.
     */
    public static bx verifier() {
		return TransitKindVerifier.INSTANCE;
    }

    // Maps a wire number to its kind, or 0 when the number is unknown.
    public static int forNumber(int i) {
        int i2 ;
        // Each input is raised by one. forNumber(0) gives 1, the value of KIND_WALK, and
        // forNumber(4) gives 5, the value of KIND_FIVE. forNumber(5) or forNumber(-1) gives 0,
        // which no constant uses, so 0 safely marks a miss.
        switch (i) {
            case 0:
                i2 =1;
                break;
            case 1:
                i2 = 2;
                break;
            case 2:
                i2 = 3;
                break;
            case 3:
                i2 = 4;
                break;
            case 4:
                i2 = 5;
                break;
            default:
                i2 = 0;
                break;
        }
        return i2;
    }
}

/*
 * Maps a zero-based number to one of three int constants, 1 to 3, and provides the verifier that
 * LegInfo passes in its info array.
 */
package com.google.maps.entity;

public final class LegKind {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = TYPE_ONE + 1;
    public static final int TYPE_THREE = TYPE_TWO + 1;
    private static final int[] values = new int[]{TYPE_ONE, TYPE_TWO, TYPE_THREE};

    public static com.google.ag.bx verifier() {
        return LegKindVerifier.INSTANCE;
    }

    public static int forNumber(int n) {
        int result;
        // Yields n + 1 for n of 0, 1 or 2, so 1 gives TYPE_TWO (2); anything else gives 0.
        switch (n) {
            default: {
                result = 0;
                break;
            }
            case 2: {
                return LegKind.TYPE_THREE;
            }
            case 1: {
                return LegKind.TYPE_TWO;
            }
            case 0: {
                result = LegKind.TYPE_ONE;
            }
        }
        return result;
    }
}

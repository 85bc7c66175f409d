/*
 * Alignment defines three int constants and forNumber, which maps the indexes 0 to 2 onto the
 * values 1 to 3 and every other input to 0. AlignmentVerifier treats that 0 as a rejection.
 */
package com.google.maps.gmm.proto3;

public final class Alignment {
    public static final int FIRST = 1;
    private static final int SECOND = 2;
    public static final int THIRD = 3;
    private static final int[] VALUES;

    static {
        VALUES = new int[] { 1, 2, 3 };
    }

    public static com.google.ag.bx getValueVerifier() {
        return AlignmentVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when the index is unknown.
    public static int forNumber(final int n) {
        int n2 = 0;
        switch (n) {
            case 0: {
                n2 = 1;
                break;
            }
            case 1: {
                n2 = 2;
                break;
            }
            case 2: {
                n2 = 3;
                break;
            }
        }
        return n2;
    }
}

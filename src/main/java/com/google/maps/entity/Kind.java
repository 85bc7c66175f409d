/*
 * Holds three int constants for a kind field and maps wire numbers to them. It also hands out a
 * shared verifier that accepts the numbers that map.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class  Kind {
     private static final int KIND_FIRST = 1;
     public static final int KIND_SECOND = 2;
     private static final int KIND_THIRD = 3;
    public static bx verifier() {
        return KindVerifier.VERIFIER;
    }

    // Maps a wire number to its constant, or 0 when the number is unknown.
    public static int forNumber(int value) {
        // Each wire number is raised by one, so 0 gives 1 and 2 gives 3; since no constant is 0, a
        // 0 result can only mean an unknown number.
        switch (value) {
            case 0:
                return KIND_FIRST;
            case 1:
                return KIND_SECOND;
            case 2:
                return KIND_THIRD;
            default:
                return 0;
        }
    }
    private static final int[] KINDS = new int[] {
        KIND_FIRST,
        KIND_SECOND,
        KIND_THIRD,
    };
}

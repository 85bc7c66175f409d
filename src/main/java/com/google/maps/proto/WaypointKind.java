/*
 * Maps wire numbers 0 and 1 to kind values 1 and 2, and anything else to 0.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class WaypointKind {
    public static final int KIND_1 = 1;
    private static final int KIND_2 = 2;
    private static final int[] ALL_KINDS = new int[]{1, 2};

    public static bx getVerifier() {
        return WaypointKindVerifier.INSTANCE;
    }

    // Maps a wire number to its kind value; 0 means unknown.
    public static int toKindValue(int n) {
        switch (n) {
            default: {
                return 0;
            }
            case 0: {
                return 1;
            }
            // Case 1 has no body and leaves the switch to reach return 2, so toKindValue(1) is 2
            // and toKindValue(5) is 0.
            case 1: 
        }
        return 2;
    }
}

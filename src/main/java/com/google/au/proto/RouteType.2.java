/*
 * Int constants for three route kinds and a number-to-constant lookup, with getVerifier supplying
 * the shared RouteTypeVerifier that accepts whatever the lookup maps to non-zero. Worked through
 * the switch, forNumber(0) gives DRIVING (1), forNumber(2) gives TRANSPORT (3), and forNumber(3)
 * gives 0.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public final class RouteType {
    private static final int DRIVING = 1;
    private static final int WALK = 2;
    private static final int TRANSPORT = 3;
    private static final int[] VALUES = {DRIVING, WALK, TRANSPORT};

    public static Internal.EnumVerifier getVerifier() {
        return RouteTypeVerifier.INSTANCE;
    }

    // Maps a wire number to its constant, 0 when undefined.
    public static int forNumber(final int n) {
        // The result is 0 for any n outside 0..2, which the verifier reads as out of range.
        int value;
        switch (n) {
            case 0: {
                value = RouteType.DRIVING;
                break;
            }
            case 1: {
                value = RouteType.WALK;
                break;
            }
            case 2: {
                value = RouteType.TRANSPORT;
                break;
            }
            default: {
                value = 0;
                break;
            }
        }
        return value;
    }
}

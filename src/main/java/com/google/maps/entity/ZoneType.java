/*
 * Maps input numbers 0 to 6 onto ZONE_A to ZONE_G, valued 1 to 7, and returns 0 for anything else.
 * getVerifier supplies ZoneTypeVerifier, which Rating passes to du and which accepts exactly the
 * inputs with a non-zero result.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class ZoneType {

    public static final int ZONE_A;
    private static final int ZONE_B;
    private static final int ZONE_C;
    private static final int ZONE_D;
    private static final int ZONE_E;
    public static final int ZONE_F;
    private static final int ZONE_G;
    private static final int[] VALUES;

    static {
        ZONE_A = 1;
        ZONE_B = 2;
        ZONE_C = 3;
        ZONE_D = 4;
        ZONE_E = 5;
        ZONE_F = 6;
        ZONE_G = 7;
        VALUES = new int[] {ZONE_A, ZONE_B, ZONE_C, ZONE_D, ZONE_E, ZONE_F, ZONE_G};
    }

    public static bx getVerifier() {
        return ZoneTypeVerifier.INSTANCE;
    }

    public static int forNumber(int number) {
        int result;

        // Each input gains one: forNumber(5) returns ZONE_F, which is 6, and forNumber(0) returns
        // 1.
        switch (number) {
            case 0:
                result = ZONE_A;
                break;
            case 1:
                result = ZONE_B;
                break;
            case 2:
                result = ZONE_C;
                break;
            case 3:
                result = ZONE_D;
                break;
            case 4:
                result = ZONE_E;
                break;
            case 5:
                result = ZONE_F;
                break;
            case 6:
                result = ZONE_G;
                break;
            default:
                // Inputs such as 7 or -1 return 0, which no constant equals.
                result = 0;
                break;
        }
        return result;
    }
}

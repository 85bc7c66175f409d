/*
 * Maps input numbers 0 to 4 onto ROUTE_A to ROUTE_E, valued 1 to 5, and returns 0 for anything
 * else. getVerifier supplies RouteKindVerifier, which accepts exactly the inputs with a non-zero
 * result.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class RouteKind {

    public static final int ROUTE_A;
    public static final int ROUTE_B;
    private static final int ROUTE_C;
    private static final int ROUTE_D;
    private static final int ROUTE_E;
    private static final int[] VALUES;

    static {
        ROUTE_A = 1;
        ROUTE_B = 2;
        ROUTE_C = 3;
        ROUTE_D = 4;
        ROUTE_E = 5;
        VALUES = new int[] {ROUTE_A, ROUTE_B, ROUTE_C, ROUTE_D, ROUTE_E};
    }

    public static bx getVerifier() {
        return RouteKindVerifier.INSTANCE;
    }

    public static int forNumber(int number) {
        int result;

        // Each input is raised by one: forNumber(2) returns ROUTE_C, which is 3.
        switch (number) {
            case 0:
                result = ROUTE_A;
                break;
            case 1:
                result = ROUTE_B;
                break;
            case 2:
                result = ROUTE_C;
                break;
            case 3:
                result = ROUTE_D;
                break;
            case 4:
                result = ROUTE_E;
                break;
            default:
                // 0 marks an unknown input, such as 5 or -1; no constant equals 0.
                result = 0;
                break;
        }
        return result;
    }
}

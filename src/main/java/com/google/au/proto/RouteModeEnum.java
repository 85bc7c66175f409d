/*
 * Maps indices 0, 1 and 2 onto the public constants 1, 2 and 3 and returns 0 otherwise. verifier()
 * exposes the RouteModeVerifier singleton, which is built on that mapping.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class RouteModeEnum {
    public final static int VALUE_ONE = 1;
    public final static int VALUE_THREE = 3;
    private final static int[] VALUES = {VALUE_ONE, RouteModeEnum.VALUE_TWO, VALUE_THREE};
    public final static int VALUE_TWO = 2;



    public static bx verifier() {
        return RouteModeVerifier.INSTANCE;
    }


    /**
     * For example, 2 returns 3, while 3 returns 0.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return RouteModeEnum.VALUE_ONE;
            case 1:
                return VALUE_TWO;
            case 2:
                return VALUE_THREE;
            default:
                return 0;
        }
    }
}

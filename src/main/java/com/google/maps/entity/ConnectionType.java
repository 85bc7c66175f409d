/*
 * Maps a zero-based number to one of four int constants, 1 to 4, and hands out a verifier built on
 * that mapping.
 */
package com.google.maps.entity;

public final class ConnectionType {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = TYPE_ONE + 1;
    private static final int TYPE_THREE = TYPE_TWO + 1;
    private static final int TYPE_FOUR = TYPE_THREE + 1;
    private static final int[] values = new int[]{TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR};

    public static com.google.ag.bx verifier() {
        return ConnectionTypeVerifier.INSTANCE;
    }

    public static int forNumber(int n) {
        int result;
        // Returns n + 1 for n from 0 to 3, so 2 gives TYPE_THREE (3); any other n, such as 4 or
        // -1, gives 0, which no constant uses.
        switch (n) {
            default: {
                result = 0;
                break;
            }
            case 3: {
                return ConnectionType.TYPE_FOUR;
            }
            case 2: {
                return ConnectionType.TYPE_THREE;
            }
            case 1: {
                return ConnectionType.TYPE_TWO;
            }
            case 0: {
                result = ConnectionType.TYPE_ONE;
            }
        }
        return result;
    }
}

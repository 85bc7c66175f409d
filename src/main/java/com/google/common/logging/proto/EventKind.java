/*
 * EventKind turns 0, 1, 2 and 3 into 1, 2, 3 and 4, the values of its KIND constants, and returns
 * 0 for anything else; forNumber(5), for example, is 0. getVerifier returns the one
 * EventKindVerifier instance.
 */
package com.google.common.logging.proto;

public final class EventKind {
    private static final int[] VALUES = {1, 2, 3, 4};
    public static final int KIND_FOUR = 4;
    private static final int KIND_ONE = 1;
    public static final int KIND_THREE = 3;
    public static final int KIND_TWO = 2;

    public static com.google.ag.bx getVerifier() {
        return EventKindVerifier.instance;
    }

    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}

/*
 * Defines the constants 1, 2 and 3 and maps the numbers 0, 1 and 2 onto them in order. Any other
 * number gives 0, and the verifier returned by getVerifier relies on that 0.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class TransportMode {
    public static final int KIND_ONE;
    public static final int KIND_TWO;
    public static final int KIND_THREE;
    private static final int[] KIND_VALUES;

    static {
        KIND_ONE = 1;
        KIND_TWO = 2;
        KIND_THREE = 3;
        KIND_VALUES = new int[]{KIND_ONE, KIND_TWO, KIND_THREE};
    }

    public static bx getVerifier() {
        return TransportModeVerifier.INSTANCE;
    }

    /**
     * Each valid input maps one higher: forNumber(0) returns 1 and forNumber(2) returns 3.
     * forNumber(3) returns 0, which marks it as unknown.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return KIND_ONE;
            case 1:
                return KIND_TWO;
            case 2:
                return KIND_THREE;
            default:
                return 0;
        }
    }
}

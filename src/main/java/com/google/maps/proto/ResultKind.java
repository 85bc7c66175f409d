/*
 * Defines three int constants with a lookup and a verifier backed by ResultKindVerifier, which
 * EntryPointDetails passes in its schema.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class ResultKind {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;
    private static final int[] values = {1, 2, 3};

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3, so forNumber(2) is 3, while forNumber(3) falls to the default
     * and is 0.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return TYPE_ONE;
            case 1:
                return TYPE_TWO;
            case 2:
                return TYPE_THREE;
            default:
                return 0;
        }
    }

    public static bx verifier() {
        return ResultKindVerifier.INSTANCE;
    }
}

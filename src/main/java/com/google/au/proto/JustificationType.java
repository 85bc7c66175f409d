/*
 * Defines two int kinds, 1 and 2, with forNumber returning the kind for a known number and 0
 * otherwise; the verifier builds on that result.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class JustificationType {
    public static final int KIND_ONE = 1;
    private static final int KIND_TWO = 2;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{1, 2};
    }

    public static bx getVerifier() {
        return JustificationTypeVerifier.INSTANCE;
    }

    public static int forNumber(int n) {
        switch (n) {
            case 1: {
                return 1;
            }
            case 2: {
                return KIND_TWO;
            }
        }
        return 0;
    }
}

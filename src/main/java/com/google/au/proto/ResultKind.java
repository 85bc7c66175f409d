/*
 * Holds two kind constants, and forNumber maps raw numbers onto them: 0 becomes KIND_ALPHA (1) and
 * 1 becomes KIND_BETA (2). Any other number returns 0, which ResultKindVerifier treats as not
 * accepted.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ResultKind {
    public static final int KIND_ALPHA = 1;
    public static final int KIND_BETA = 2;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{
                ResultKind.KIND_ALPHA, ResultKind.KIND_BETA,
        };
    }

    public static bx internalGetVerifier() {
        return ResultKindVerifier.INSTANCE;
    }

    public static int forNumber(final int n) {
        switch (n) {
            case 0: {
                return ResultKind.KIND_ALPHA;
            }
            case 1: {
                return ResultKind.KIND_BETA;
            }
            default: {
                return 0;
            }
        }
    }
}

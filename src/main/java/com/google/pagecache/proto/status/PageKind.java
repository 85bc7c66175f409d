/*
 * Maps zero-based wire numbers 0 to 5 onto six int constants valued 1 to 6, returns 0 for anything
 * else, and hands out a shared bx verifier built on that mapping. Only KIND_ONE and KIND_TWO are
 * public.
 */
package com.google.pagecache.proto.status;

import com.google.ag.bx;

public final class PageKind {
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    private static final int KIND_THREE = 3;
    private static final int KIND_FOUR = 4;
    private static final int KIND_FIVE = 5;
    private static final int KIND_SIX = 6;
    private static final int[] VALUES = {KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR, KIND_FIVE, KIND_SIX};

    public static bx verifier() {
        return PageKindVerifier.INSTANCE;
    }

    // Wire numbers start at 0, the constants at 1; 0 means an unknown number.
    public static int forNumber(int value) {
        // e.g. forNumber(5) gives KIND_SIX, which is 6, while forNumber(6) or forNumber(-1) gives
        // 0.
        switch (value) {
            case 0:
                return KIND_ONE;
            case 1:
                return KIND_TWO;
            case 2:
                return KIND_THREE;
            case 3:
                return KIND_FOUR;
            case 4:
                return KIND_FIVE;
            case 5:
                return KIND_SIX;
            default:
                return 0;
        }
    }
}

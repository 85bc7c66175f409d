/*
 * Holds three kind constants, 1 to 3, a toKind mapping from 0-based inputs to them, and the
 * verifier built on it.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class LevelKind {
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;
    private static final int KIND_THIRD = 3;
    private static final int[] KIND_VALUES = new int[]{KIND_FIRST, KIND_SECOND, KIND_THIRD};

    public static bx getVerifier() {
        return LevelKindVerifier.INSTANCE;
    }

    /**
     * Shifts by one: 0 gives 1 and 2 gives 3; anything else, including 3, gives 0.
     */
    public static int toKind(int v) {
        switch (v) {
            case 0:
                return KIND_FIRST;
            case 1:
                return KIND_SECOND;
            case 2:
                return KIND_THIRD;
            default:
                return 0;
        }
    }
}

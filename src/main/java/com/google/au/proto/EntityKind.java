/*
 * Holds the two entity kind codes, with DEFAULT_KIND equal to TYPE_ONE. forNumber returns 1 for 1,
 * 2 for 2 and 0 for anything else, including 0, and verifier() hands out a shared check built on
 * that mapping.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class EntityKind {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int DEFAULT_KIND = TYPE_ONE;

    private static final int[] values = new int[]{
            TYPE_ONE, TYPE_TWO
    };

    public static bx verifier() {
        return EntityKindVerifier.instance;
    }

    public static int forNumber(int value) {
        switch (value) {
            case TYPE_ONE:
                return TYPE_ONE;
            case 2:
                return TYPE_TWO;
            default:
                return 0;
        }
    }
}

/*
 * Maps wire numbers 0 to 9 onto the type constants 1 to 10 and hands out a verifier that accepts
 * just those numbers. TypeVerifier relies on forNumber returning 0 for unknown input, a value no
 * type constant uses.
 */
package com.google.ac.messages;

import com.google.ag.bx;

public final class TypeEnumHelper {
    private static final int TYPE_EIGHT;
    private static final int TYPE_FIVE;
    /**
     * The only public constant. Because it is set in the static block instead of at its
     * declaration, it is not a compile-time constant, so other classes read it at run time.
     */
    public static final int TYPE_FOUR;
    private static final int TYPE_NINE;
    private static final int TYPE_ONE;
    private static final int TYPE_SEVEN;
    private static final int TYPE_SIX;
    private static final int TYPE_TEN;
    private static final int TYPE_THREE;
    private static final int TYPE_TWO;
    private static final int[] TYPE_VALUES;

    static {
        TYPE_ONE = 1;
        TYPE_TWO = 2;
        TYPE_THREE = 3;
        TYPE_FOUR = 4;
        TYPE_FIVE = 5;
        TYPE_SIX = 6;
        TYPE_SEVEN = 7;
        TYPE_EIGHT = 8;
        TYPE_NINE = 9;
        TYPE_TEN = 10;
        TYPE_VALUES = new int[]{TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR, TYPE_FIVE, TYPE_SIX, TYPE_SEVEN, TYPE_EIGHT, TYPE_NINE, TYPE_TEN};
    }

    public static bx typeVerifier() {
        return TypeVerifier.INSTANCE;
    }

    // Maps a wire number to its constant; 0 means the number is not known.
    public static int forNumber(int i) {
        // For known inputs the result is the input plus one: forNumber(9) gives 10, while 10 or -1
        // gives 0.
        switch (i) {
            case 0:
                return TYPE_ONE;
            case 1:
                return TYPE_TWO;
            case 2:
                return TYPE_THREE;
            case 3:
                return TYPE_FOUR;
            case 4:
                return TYPE_FIVE;
            case 5:
                return TYPE_SIX;
            case 6:
                return TYPE_SEVEN;
            case 7:
                return TYPE_EIGHT;
            case 8:
                return TYPE_NINE;
            case 9:
                return TYPE_TEN;
            default:
                return 0;
        }
    }
}

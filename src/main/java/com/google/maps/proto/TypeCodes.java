/*
 * Defines eleven type constants whose values equal their numbers, 1 to 11, and maps wire numbers
 * onto them; TypeCodesVerifier accepts a number only when mapCode returns nonzero. The constants
 * are assigned in the static block at the end, which runs when the class initializes, before
 * mapCode or a public constant can be used from outside.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class TypeCodes {
    private static final int[] TYPE_VALUES;
    public static final int TYPE_1;
    private static final int TYPE_2;
    private static final int TYPE_3;
    public static final int TYPE_4;
    public static final int TYPE_5;
    public static final int TYPE_6;
    public static final int TYPE_7;
    private static final int TYPE_8;
    public static final int TYPE_9;
    private static final int TYPE_10;
    public static final int TYPE_11;

    public static bx getVerifier() {
        return TypeCodesVerifier.INSTANCE;
    }

    // Maps a wire number to its code, or 0 when the number is unknown.
    public static int mapCode(int n) {
        // Each case returns its own number, so mapCode(7) is 7 and mapCode(11) is 11, while 0, 12
        // or -3 reach default and give 0.
        switch (n) {
            default: {
                n = 0;
                break;
            }
            case 1: {
                n = TypeCodes.TYPE_1;
                break;
            }
            case 2: {
                n = TypeCodes.TYPE_2;
                break;
            }
            case 3: {
                n = TypeCodes.TYPE_3;
                break;
            }
            case 4: {
                n = TypeCodes.TYPE_4;
                break;
            }
            case 5: {
                n = TypeCodes.TYPE_5;
                break;
            }
            case 6: {
                n = TypeCodes.TYPE_6;
                break;
            }
            case 7: {
                n = TypeCodes.TYPE_7;
                break;
            }
            case 8: {
                n = TypeCodes.TYPE_8;
                break;
            }
            case 9: {
                n = TypeCodes.TYPE_9;
                break;
            }
            case 10: {
                n = TypeCodes.TYPE_10;
                break;
            }
            case 11: {
                n = TypeCodes.TYPE_11;
            }
        }
        return n;
    }

    static {
        // The assignment order here differs from the switch order, but each constant still gets
        // its own number, so the mapping does not depend on this order.
        TYPE_2 = 2;
        TYPE_11 = 11;
        TYPE_1 = 1;
        TYPE_3 = 3;
        TYPE_4 = 4;
        TYPE_5 = 5;
        TYPE_6 = 6;
        TYPE_7 = 7;
        TYPE_8 = 8;
        TYPE_9 = 9;
        TYPE_10 = 10;
        TYPE_VALUES = new int[]{TYPE_2, TYPE_11, TYPE_1, TYPE_3, TYPE_4, TYPE_5, TYPE_6, TYPE_7, TYPE_8, TYPE_9, TYPE_10};
    }
}

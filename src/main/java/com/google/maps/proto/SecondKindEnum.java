/*
 * Maps numbers for SecondKindVerifier: forNumber turns 0, 1 and 2 into 1, 2 and 3, and any other
 * number, such as 3 or -1, into 0, which the verifier reads as not accepted.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class SecondKindEnum {
    public static final int TYPE_FIRST;
    public static final int TYPE_SECOND;
    private static final int TYPE_THIRD;
    private static final int[] TYPE_VALUES;

    static {
        TYPE_FIRST = 1;
        TYPE_SECOND = 2;
        TYPE_THIRD = 3;
        TYPE_VALUES = new int[]{1, 2, 3};
    }

    public static bx getVerifier() {
        return SecondKindVerifier.INSTANCE;
    }

    public static int forNumber(int number) {
        switch (number) {
            default: {
                return 0;
            }
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            // Falls through to the final return, giving 3.
            case 2: 
        }
        return 3;
    }
}

/*
 * Maps numbers for FirstKindVerifier: forNumber turns 0 into 1 and 1 into 2, and any other number,
 * such as 2, into 0, which the verifier reads as not accepted.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class FirstKindEnum {
    public static final int KIND_FIRST;
    public static final int KIND_SECOND;
    private static final int[] KIND_VALUES;

    static {
        KIND_FIRST = 1;
        KIND_SECOND = 2;
        KIND_VALUES = new int[]{1, 2};
    }

    public static bx getVerifier() {
        return FirstKindVerifier.INSTANCE;
    }

    public static int forNumber(int number) {
        switch (number) {
            default: {
                return 0;
            }
            case 0: {
                return 1;
            }
            // Falls through to the return after the switch, giving 2.
            case 1: 
        }
        return 2;
    }
}

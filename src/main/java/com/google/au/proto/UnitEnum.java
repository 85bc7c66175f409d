/*
 * Maps indices 0, 1 and 2 to the values 1, 2 and 3 and returns 0 for any other index, so 1 gives 2
 * and 7 gives 0. The third value is private, unlike the first two. verifier() returns the
 * UnitVerifier singleton.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class UnitEnum {
    public final static int VALUE_ONE = 1;
    private final static int VALUE_THREE = 3;
    private final static int[] VALUES = {VALUE_ONE, UnitEnum.VALUE_TWO, VALUE_THREE};
    public static final int VALUE_TWO = 2;



    public static bx verifier() {
            return UnitVerifier.INSTANCE;
            }


    public static int forNumber(int value) {
            switch (value) {
                case 0:
                    return UnitEnum.VALUE_ONE;
                case 1:
                    return VALUE_TWO;
                case 2:
                    return VALUE_THREE;
                default:
                    return 0;
            }
        }
    }

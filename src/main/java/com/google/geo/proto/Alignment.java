package com.google.geo.proto;

import com.google.ag.bx;

public final class Alignment {
    private static final int VALUE_ONE = 1;
    private static final int VALUE_THREE = 3;
    private static final int VALUE_TWO = 2;
    private static final int[] VALUES = {VALUE_ONE, VALUE_TWO, VALUE_THREE};

    public static bx getVerifier() {
        return AlignmentValidator.INSTANCE;
    }

    // maps an index to its value; 0 when the index is out of range
    public static int toValue(int i) {
        if (i == 0) {
            return VALUE_ONE;
        }
        if (i != 1) {
            return i != 2 ? 0 : VALUE_THREE;
        }
        return VALUE_TWO;
    }
}

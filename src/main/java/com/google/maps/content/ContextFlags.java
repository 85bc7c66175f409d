/*
 * Holds four int constants and maps positions 0 to 3 onto them through valueAt. verifier returns
 * ContextFlagsVerifier.INSTANCE, whose check is built on that mapping. THIRD_FLAG and FOURTH_FLAG
 * are private.
 */
package com.google.maps.content;

import com.google.ag.bx;

public final class ContextFlags {
    public static final int FIRST_FLAG = 1;
    public static final int SECOND_FLAG = 2;
    private static final int FOURTH_FLAG = 4;
    private static final int THIRD_FLAG = 3;
    private static final int[] FLAGS;

    static {
        int[] flags = new int[4];
        flags[0] = FIRST_FLAG;
        flags[1] = SECOND_FLAG;
        flags[2] = THIRD_FLAG;
        flags[3] = FOURTH_FLAG;
        FLAGS = flags;
    }

    public static bx verifier() {
        return ContextFlagsVerifier.INSTANCE;
    }

    /**
     * Position 3 yields 4; any position outside 0 to 3, such as 4 or -1, yields 0.
     */
    public static int valueAt(int i) {
        switch (i) {
            case 0:
                return FIRST_FLAG;
            case 1:
                return SECOND_FLAG;
            case 2:
                return THIRD_FLAG;
            case 3:
                return FOURTH_FLAG;
            default:
                return 0;
        }
    }
}

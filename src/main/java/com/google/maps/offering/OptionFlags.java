/*
 * Holds four int constants and maps positions 0 to 3 onto them through valueAt. verifier returns
 * OptionFlagsVerifier.INSTANCE, whose check is built on that mapping. THIRD_OPTION and
 * FOURTH_OPTION are private.
 */
package com.google.maps.offering;

import com.google.ag.bx;

public final class OptionFlags {
    public static final int FIRST_OPTION = 1;
    public static final int SECOND_OPTION = 2;
    private static final int FOURTH_OPTION = 4;
    private static final int THIRD_OPTION = 3;
    private static final int[] OPTIONS;

    static {
        int[] options = new int[4];
        options[0] = FIRST_OPTION;
        options[1] = SECOND_OPTION;
        options[2] = THIRD_OPTION;
        options[3] = FOURTH_OPTION;
        OPTIONS = options;
    }

    public static bx verifier() {
        return OptionFlagsVerifier.INSTANCE;
    }

    /**
     * Position 2 yields 3 and position 3 yields 4; any other position yields 0.
     */
    public static int valueAt(int i) {
        switch (i) {
            case 0:
                return FIRST_OPTION;
            case 1:
                return SECOND_OPTION;
            case 2:
                return THIRD_OPTION;
            case 3:
                return FOURTH_OPTION;
            default:
                return 0;
        }
    }
}

/*
 * Maps the numbers 0 to 5 onto the constants 1 to 6 and returns 0 for anything else. The validator
 * handed out by getValidator is built on that mapping, so a result of 0 means the number is
 * rejected.
 */
package com.google.ah.messages;

import com.google.ag.bx;

public final class ReportMode {
    private static final int MODE_FIVE = 5;
    private static final int MODE_FOUR = 4;
    public static final int MODE_ONE = 1;
    private static final int MODE_SIX = 6;
    private static final int MODE_THREE = 3;
    private static final int MODE_TWO = 2;
    private static final int[] MODE_VALUES = {MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE, MODE_SIX};

    public static bx getValidator() {
        return ReportModeValidator.INSTANCE;
    }

    /**
     * For example, 3 gives MODE_FOUR, which is 4, while 6 or -1 gives 0, the no-match value.
     */
    public static int fromNumber(int i) {
        if (i == 0) {
            return MODE_ONE;
        }
        if (i == 1) {
            return MODE_TWO;
        }
        if (i == 2) {
            return MODE_THREE;
        }
        if (i == 3) {
            return MODE_FOUR;
        }
        if (i == 4) {
            return MODE_FIVE;
        }
        if (i != 5) {
            return 0;
        }
        return MODE_SIX;
    }
}

/*
 * Maps 0, 1 and 2 to the constants 1, 2 and 3 and any other number to 0. It also hands out the
 * validator built on that mapping, so a result of 0 means the number is rejected.
 */
package com.google.ah.messages;

import com.google.ag.bx;

public final class ReportStatus {
    public static final int STATUS_ONE = 1;
    public static final int STATUS_THREE = 3;
    public static final int STATUS_TWO = 2;
    private static final int[] STATUS_VALUES = {STATUS_ONE, STATUS_TWO, STATUS_THREE};

    public static bx getValidator() {
        return ReportStatusValidator.INSTANCE;
    }

    /**
     * For example, 1 gives STATUS_TWO and 7 gives 0.
     */
    public static int fromNumber(int i) {
        if (i == 0) {
            return STATUS_ONE;
        }
        if (i == 1) {
            return STATUS_TWO;
        }
        if (i != 2) {
            return 0;
        }
        return STATUS_THREE;
    }
}

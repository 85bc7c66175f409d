/*
 * Holds twelve status numbers, 1 through 12, and maps wire numbers 0 through 11 onto them by
 * adding one. Any other number maps to 0, which is never a status, so 0 means unknown. getVerifier
 * hands out StatusCodeVerifier, which depends on that 0. Some named public constants equal these
 * statuses: PERSONAL_EMERGENCY is 11, the value forNumber returns for 10.
 */
package com.google.maps.fuel;

public final class StatusCode {
    /**
     * The STATUS fields are assigned in the static block rather than at their declarations. They
     * are therefore not compile-time constants, and other classes read them at run time.
     */
    private static final int STATUS_1;
    public static final int STATUS_2;
    public static final int STATUS_3;
    public static final int STATUS_4;
    public static final int STATUS_5;
    public static final int STATUS_6;
    public static final int STATUS_7;
    public static final int STATUS_8;
    private static final int STATUS_9;
    private static final int STATUS_10;
    public static final int STATUS_11;
    private static final int STATUS_12;
    private static final int[] STATUS_VALUES;
    // The public codes, in the fixed order callers build their feedback markers.
    public static final int NOT_HELPFUL = 2;
    public static final int OUTDATED = 3;
    public static final int INCORRECT = 4;
    public static final int GENERIC = 5;
    public static final int GOOGLE = 6;
    public static final int NEGATIVE = 7;
    public static final int HARASSMENT = 8;
    public static final int PERSONAL_EMERGENCY = 11;

    public static com.google.ag.bx getVerifier() {
        return StatusCodeVerifier.INSTANCE;
    }

    // Maps a wire number to its status value, or 0 when unknown.
    public static int forNumber(int i) {
        // Wire numbers 0 and 1 are handled before the switch but follow the same i + 1 rule as the
        // switch cases.
        if (i == 0) {
            return STATUS_1;
        }
        if (i == 1) {
            return STATUS_2;
        }
        switch (i) {
            case 2:
                return STATUS_3;
            case 3:
                return STATUS_4;
            case 4:
                return STATUS_5;
            case 5:
                return STATUS_6;
            case 6:
                return STATUS_7;
            case 7:
                return STATUS_8;
            case 8:
                return STATUS_9;
            case 9:
                return STATUS_10;
            case 10:
                return STATUS_11;
            case 11:
                return STATUS_12;
            // Covers negative numbers and numbers above 11. For example, forNumber(12) and
            // forNumber(-1) both give 0.
            default:
                return 0;
        }
    }

    static {
        STATUS_1 = 1;
        STATUS_2 = 2;
        STATUS_3 = 3;
        STATUS_4 = 4;
        STATUS_5 = 5;
        STATUS_6 = 6;
        STATUS_7 = 7;
        STATUS_8 = 8;
        STATUS_9 = 9;
        STATUS_10 = 10;
        STATUS_11 = 11;
        STATUS_12 = 12;
        // Lists all twelve statuses in wire order, so index n holds the status for wire number n.
        STATUS_VALUES = new int[]{STATUS_1, STATUS_2, STATUS_3, STATUS_4, STATUS_5, STATUS_6, STATUS_7, STATUS_8, STATUS_9, STATUS_10, STATUS_11, STATUS_12};
    }
}

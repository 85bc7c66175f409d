/*
 * Holds ten int reason constants, 1 through 8, 11 and 13, and maps wire numbers onto them with
 * forNumber. Each known wire number returns itself plus one. OptInReasonVerifier wraps forNumber
 * as a yes-or-no test, and OptInRequest passes that verifier into its du through getVerifier.
 */
package com.google.maps.optin;

import com.google.ag.bx;

public final class OptInReason {
    public static final int REASON_1;
    public static final int REASON_DEFAULT;
    private static final int REASON_3;
    private static final int REASON_4;
    private static final int REASON_5;
    private static final int REASON_6;
    private static final int REASON_7;
    private static final int REASON_8;
    private static final int REASON_11;
    private static final int REASON_13;
    private static final int[] REASON_VALUES;

    static {
        // These finals are assigned in this block rather than at declaration, so they are not
        // compile-time constants and other classes read them at run time.
        REASON_1 = 1;
        REASON_DEFAULT = 2;
        REASON_3 = 3;
        REASON_4 = 4;
        REASON_5 = 5;
        REASON_6 = 6;
        REASON_7 = 7;
        REASON_8 = 8;
        REASON_11 = 11;
        REASON_13 = 13;
        REASON_VALUES = new int[]{REASON_1, REASON_DEFAULT, REASON_3, REASON_4, REASON_5, REASON_6, REASON_7, REASON_8, REASON_11, REASON_13};
    }

    public static bx getVerifier() {
        return OptInReasonVerifier.INSTANCE;
    }

    // Maps a wire number to its constant, or 0 if unknown.
    public static int forNumber(int value) {
        // Wire numbers 8, 9 and 11, and any value below 0 or above 12, have no case. Example:
        // forNumber(10) returns 11 and forNumber(9) returns 0.
        switch(value) {
            case 0: {
                return OptInReason.REASON_1;
            }
            case 1: {
                return OptInReason.REASON_DEFAULT;
            }
            case 2: {
                return OptInReason.REASON_3;
            }
            case 3: {
                return OptInReason.REASON_4;
            }
            case 4: {
                return OptInReason.REASON_5;
            }
            case 5: {
                return OptInReason.REASON_6;
            }
            case 6: {
                return OptInReason.REASON_7;
            }
            case 7: {
                return OptInReason.REASON_8;
            }
            case 10: {
                return OptInReason.REASON_11;
            }
            case 12: {
                return OptInReason.REASON_13;
            }
        }

        // 0 cannot be mistaken for a constant, because every constant is at least 1.
        return 0;
    }
}

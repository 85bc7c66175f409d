/*
 * Maps wire numbers to result-code values. forNumber returns v + 1 for each v from 0 to 6 and from
 * 8 to 49, and 0 for anything else, so 0 marks an unknown number. The constants get their values
 * in the static block rather than where they are declared, and only CODE_1 is visible outside the
 * class. getVerifier exposes ResultCodesVerifier, which builds its yes-or-no check on forNumber,
 * and Metrics passes that verifier along.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

public final class ResultCodes {
    /**
     * These finals are assigned in the static block instead of at their declarations, so they are
     * not compile-time constants. Other classes therefore read CODE_1 at run time rather than
     * having the value 1 copied into their own code.
     */
    public static final int CODE_1;
    private static final int CODE_2;
    private static final int CODE_3;
    private static final int CODE_4;
    private static final int CODE_5;
    private static final int CODE_6;
    private static final int CODE_7;
    private static final int CODE_8;
    private static final int CODE_9;
    private static final int CODE_10;
    private static final int CODE_11;
    private static final int CODE_12;
    private static final int CODE_13;
    private static final int CODE_14;
    private static final int CODE_15;
    private static final int CODE_16;
    private static final int CODE_17;
    private static final int CODE_18;
    private static final int CODE_19;
    private static final int CODE_20;
    private static final int CODE_21;
    private static final int CODE_22;
    private static final int CODE_23;
    private static final int CODE_24;
    private static final int CODE_25;
    private static final int CODE_26;
    private static final int CODE_27;
    private static final int CODE_28;
    private static final int CODE_29;
    private static final int CODE_30;
    private static final int CODE_31;
    private static final int CODE_32;
    private static final int CODE_33;
    private static final int CODE_34;
    private static final int CODE_35;
    private static final int CODE_36;
    private static final int CODE_37;
    private static final int CODE_38;
    private static final int CODE_39;
    private static final int CODE_45;
    private static final int CODE_46;
    private static final int CODE_40;
    private static final int CODE_41;
    private static final int CODE_47;
    private static final int CODE_48;
    private static final int CODE_42;
    private static final int CODE_43;
    private static final int CODE_44;
    private static final int CODE_49;
    private static final int[] CODE_VALUES;

    /**
     * Returns the single verifier instance held in ResultCodesVerifier.VERIFIER, and every call
     * yields that same object.
     */
    public static bx getVerifier() {
        return ResultCodesVerifier.VERIFIER;
    }

    /**
     * Example traces: forNumber(0) returns CODE_1, which is 1; forNumber(8) returns CODE_8, which
     * is 9; forNumber(49) returns CODE_49, which is 50. The number 7 has no case and falls to the
     * default, as do negative numbers and anything from 50 up, so 7, -1 and 50 all give 0.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return CODE_1;
            case 1:
                return CODE_2;
            case 2:
                return CODE_3;
            case 3:
                return CODE_4;
            case 4:
                return CODE_5;
            case 5:
                return CODE_6;
            case 6:
                return CODE_7;
            // There is no case 7, so from here on the constant returned has the same number as its
            // case instead of being one ahead. Its value is still one more than the case: case 8
            // gives CODE_8, which is 9.
            case 8:
                return CODE_8;
            case 9:
                return CODE_9;
            case 10:
                return CODE_10;
            case 11:
                return CODE_11;
            case 12:
                return CODE_12;
            case 13:
                return CODE_13;
            case 14:
                return CODE_14;
            case 15:
                return CODE_15;
            case 16:
                return CODE_16;
            case 17:
                return CODE_17;
            case 18:
                return CODE_18;
            case 19:
                return CODE_19;
            case 20:
                return CODE_20;
            case 21:
                return CODE_21;
            case 22:
                return CODE_22;
            case 23:
                return CODE_23;
            case 24:
                return CODE_24;
            case 25:
                return CODE_25;
            case 26:
                return CODE_26;
            case 27:
                return CODE_27;
            case 28:
                return CODE_28;
            case 29:
                return CODE_29;
            case 30:
                return CODE_30;
            case 31:
                return CODE_31;
            case 32:
                return CODE_32;
            case 33:
                return CODE_33;
            case 34:
                return CODE_34;
            case 35:
                return CODE_35;
            case 36:
                return CODE_36;
            case 37:
                return CODE_37;
            case 38:
                return CODE_38;
            case 39:
                return CODE_39;
            case 40:
                return CODE_40;
            case 41:
                return CODE_41;
            case 42:
                return CODE_42;
            case 43:
                return CODE_43;
            case 44:
                return CODE_44;
            case 45:
                return CODE_45;
            case 46:
                return CODE_46;
            case 47:
                return CODE_47;
            case 48:
                return CODE_48;
            case 49:
                return CODE_49;
            // Every constant above holds a value from 1 to 50, so 0 cannot be confused with a
            // known code, and ResultCodesVerifier depends on this.
            default:
                return 0;
        }
    }

    static {
        // The assignments are in mixed order, which does not matter because none of them reads
        // another. CODE_n gets n for n up to 7 and n + 1 from CODE_8 on, so CODE_8 is 9 and
        // CODE_49 is 50.
        CODE_1 = 1;
        CODE_2 = 2;
        CODE_17 = 18;
        CODE_18 = 19;
        CODE_36 = 37;
        CODE_37 = 38;
        CODE_3 = 3;
        CODE_4 = 4;
        CODE_5 = 5;
        CODE_6 = 6;
        CODE_7 = 7;
        CODE_8 = 9;
        CODE_12 = 13;
        CODE_13 = 14;
        CODE_14 = 15;
        CODE_15 = 16;
        CODE_16 = 17;
        CODE_19 = 20;
        CODE_20 = 21;
        CODE_9 = 10;
        CODE_10 = 11;
        CODE_11 = 12;
        CODE_21 = 22;
        CODE_22 = 23;
        CODE_23 = 24;
        CODE_24 = 25;
        CODE_25 = 26;
        CODE_26 = 27;
        CODE_33 = 34;
        CODE_34 = 35;
        CODE_35 = 36;
        CODE_49 = 50;
        CODE_27 = 28;
        CODE_28 = 29;
        CODE_29 = 30;
        CODE_30 = 31;
        CODE_31 = 32;
        CODE_32 = 33;
        CODE_38 = 39;
        CODE_39 = 40;
        CODE_45 = 46;
        CODE_46 = 47;
        CODE_40 = 41;
        CODE_41 = 42;
        CODE_47 = 48;
        CODE_48 = 49;
        CODE_42 = 43;
        CODE_43 = 44;
        CODE_44 = 45;
        int[] values = new int[0];
        CODE_VALUES = values;
    }
}

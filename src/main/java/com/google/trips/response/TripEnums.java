/*
 * Maps zero-based positions to numbered int constants and supplies the verifier that TripResponse
 * places in its description array. fieldNumberFor recognises 0 through 14 and 16 through 53, and
 * every nonzero result equals the input plus one. Everything else yields 0. NumberVerifier turns
 * that into a yes/no test. The FIELD_NUMBER_n constants each hold n, but they are assigned in the
 * static initializer rather than where they are declared.
 */
package com.google.trips.response;

import com.google.ag.bx;

public final class TripEnums {
    /**
     * Each FIELD_NUMBER_n holds exactly n. As blank finals set in the static block, they are not
     * compile-time constants, so callers read the field at run time instead of inlining it.
     */
    private static final int FIELD_NUMBER_1;
    /**
     * Marked deprecated, yet fieldNumberFor still returns it for input 9, which yields 10.
     */
    @Deprecated
    private static final int FIELD_NUMBER_10;
    private static final int FIELD_NUMBER_11;
    private static final int FIELD_NUMBER_12;
    private static final int FIELD_NUMBER_13;
    private static final int FIELD_NUMBER_14;
    private static final int FIELD_NUMBER_15;
    private static final int FIELD_NUMBER_17;
    private static final int FIELD_NUMBER_18;
    private static final int FIELD_NUMBER_19;
    private static final int FIELD_NUMBER_2;
    /**
     * The only public constant, so it can be read directly from other packages; fieldNumberFor
     * returns its value 20 for input 19.
     */
    public static final int FIELD_NUMBER_20;
    private static final int FIELD_NUMBER_21;
    private static final int FIELD_NUMBER_22;
    private static final int FIELD_NUMBER_23;
    private static final int FIELD_NUMBER_24;
    private static final int FIELD_NUMBER_25;
    private static final int FIELD_NUMBER_26;
    private static final int FIELD_NUMBER_27;
    private static final int FIELD_NUMBER_28;
    private static final int FIELD_NUMBER_29;
    private static final int FIELD_NUMBER_3;
    private static final int FIELD_NUMBER_30;
    private static final int FIELD_NUMBER_31;
    private static final int FIELD_NUMBER_32;
    private static final int FIELD_NUMBER_33;
    private static final int FIELD_NUMBER_34;
    private static final int FIELD_NUMBER_35;
    private static final int FIELD_NUMBER_36;
    private static final int FIELD_NUMBER_37;
    private static final int FIELD_NUMBER_38;
    private static final int FIELD_NUMBER_39;
    private static final int FIELD_NUMBER_4;
    private static final int FIELD_NUMBER_40;
    private static final int FIELD_NUMBER_41;
    private static final int FIELD_NUMBER_42;
    private static final int FIELD_NUMBER_43;
    private static final int FIELD_NUMBER_44;
    private static final int FIELD_NUMBER_45;
    private static final int FIELD_NUMBER_46;
    private static final int FIELD_NUMBER_47;
    private static final int FIELD_NUMBER_48;
    private static final int FIELD_NUMBER_49;
    private static final int FIELD_NUMBER_5;
    private static final int FIELD_NUMBER_50;
    private static final int FIELD_NUMBER_51;
    private static final int FIELD_NUMBER_52;
    private static final int FIELD_NUMBER_53;
    private static final int FIELD_NUMBER_54;
    private static final int FIELD_NUMBER_6;
    private static final int FIELD_NUMBER_7;
    private static final int FIELD_NUMBER_8;
    private static final int FIELD_NUMBER_9;
    private static final int[] EMPTY_INTS = new int[0];

    static {
        // Values follow the names, FIELD_NUMBER_n = n. No constant holds 16, which matches the
        // switch below having no case 15.
        FIELD_NUMBER_1 = 1;
        FIELD_NUMBER_2 = 2;
        FIELD_NUMBER_3 = 3;
        FIELD_NUMBER_4 = 4;
        FIELD_NUMBER_5 = 5;
        FIELD_NUMBER_6 = 6;
        FIELD_NUMBER_7 = 7;
        FIELD_NUMBER_8 = 8;
        FIELD_NUMBER_9 = 9;
        FIELD_NUMBER_10 = 10;
        FIELD_NUMBER_11 = 11;
        FIELD_NUMBER_12 = 12;
        FIELD_NUMBER_13 = 13;
        FIELD_NUMBER_14 = 14;
        FIELD_NUMBER_15 = 15;
        // The step from 15 to 17 here is the same gap that makes fieldNumberFor(15) return 0.
        FIELD_NUMBER_17 = 17;
        FIELD_NUMBER_18 = 18;
        FIELD_NUMBER_19 = 19;
        FIELD_NUMBER_20 = 20;
        FIELD_NUMBER_21 = 21;
        FIELD_NUMBER_22 = 22;
        FIELD_NUMBER_23 = 23;
        FIELD_NUMBER_24 = 24;
        FIELD_NUMBER_25 = 25;
        FIELD_NUMBER_26 = 26;
        FIELD_NUMBER_27 = 27;
        FIELD_NUMBER_28 = 28;
        FIELD_NUMBER_29 = 29;
        FIELD_NUMBER_30 = 30;
        FIELD_NUMBER_31 = 31;
        FIELD_NUMBER_32 = 32;
        FIELD_NUMBER_33 = 33;
        FIELD_NUMBER_34 = 34;
        FIELD_NUMBER_35 = 35;
        FIELD_NUMBER_36 = 36;
        FIELD_NUMBER_37 = 37;
        FIELD_NUMBER_38 = 38;
        FIELD_NUMBER_39 = 39;
        FIELD_NUMBER_40 = 40;
        FIELD_NUMBER_41 = 41;
        FIELD_NUMBER_42 = 42;
        FIELD_NUMBER_43 = 43;
        FIELD_NUMBER_44 = 44;
        FIELD_NUMBER_45 = 45;
        FIELD_NUMBER_46 = 46;
        FIELD_NUMBER_47 = 47;
        FIELD_NUMBER_48 = 48;
        FIELD_NUMBER_49 = 49;
        FIELD_NUMBER_50 = 50;
        FIELD_NUMBER_51 = 51;
        FIELD_NUMBER_52 = 52;
        FIELD_NUMBER_53 = 53;
        FIELD_NUMBER_54 = 54;
    }

    /**
     * Hands back the shared NumberVerifier.INSTANCE, so every call yields the same object rather
     * than a new one.
     */
    public static bx getValueVerifier() {
        return NumberVerifier.INSTANCE;
    }

    /** Maps a wire number to its value; returns 0 for unknown numbers. */
    public static int fieldNumberFor(int i) {
        // Worked examples: 0 gives 1, 14 gives 15, 15 gives 0, 16 gives 17 and 53 gives 54.
        // Negative inputs such as -1 and anything above 53 give 0.
        switch (i) {
            // Positions are zero-based. For each recognised input the result is that input plus
            // one, so a nonzero answer never equals the input.
            case 0:
                return FIELD_NUMBER_1;
            case 1:
                return FIELD_NUMBER_2;
            case 2:
                return FIELD_NUMBER_3;
            case 3:
                return FIELD_NUMBER_4;
            case 4:
                return FIELD_NUMBER_5;
            case 5:
                return FIELD_NUMBER_6;
            case 6:
                return FIELD_NUMBER_7;
            case 7:
                return FIELD_NUMBER_8;
            case 8:
                return FIELD_NUMBER_9;
            case 9:
                return FIELD_NUMBER_10;
            case 10:
                return FIELD_NUMBER_11;
            case 11:
                return FIELD_NUMBER_12;
            case 12:
                return FIELD_NUMBER_13;
            case 13:
                return FIELD_NUMBER_14;
            case 14:
                // End of the first run of cases. The next recognised input is 16, and 15 drops
                // through to the default.
                return FIELD_NUMBER_15;
            // The second run of cases starts here and still returns input plus one.
            case 16:
                return FIELD_NUMBER_17;
            case 17:
                return FIELD_NUMBER_18;
            case 18:
                return FIELD_NUMBER_19;
            case 19:
                return FIELD_NUMBER_20;
            case 20:
                return FIELD_NUMBER_21;
            case 21:
                return FIELD_NUMBER_22;
            case 22:
                return FIELD_NUMBER_23;
            case 23:
                return FIELD_NUMBER_24;
            case 24:
                return FIELD_NUMBER_25;
            case 25:
                return FIELD_NUMBER_26;
            case 26:
                return FIELD_NUMBER_27;
            case 27:
                return FIELD_NUMBER_28;
            case 28:
                return FIELD_NUMBER_29;
            case 29:
                return FIELD_NUMBER_30;
            case 30:
                return FIELD_NUMBER_31;
            case 31:
                return FIELD_NUMBER_32;
            case 32:
                return FIELD_NUMBER_33;
            case 33:
                return FIELD_NUMBER_34;
            case 34:
                return FIELD_NUMBER_35;
            case 35:
                return FIELD_NUMBER_36;
            case 36:
                return FIELD_NUMBER_37;
            case 37:
                return FIELD_NUMBER_38;
            case 38:
                return FIELD_NUMBER_39;
            case 39:
                return FIELD_NUMBER_40;
            case 40:
                return FIELD_NUMBER_41;
            case 41:
                return FIELD_NUMBER_42;
            case 42:
                return FIELD_NUMBER_43;
            case 43:
                return FIELD_NUMBER_44;
            case 44:
                return FIELD_NUMBER_45;
            case 45:
                return FIELD_NUMBER_46;
            case 46:
                return FIELD_NUMBER_47;
            case 47:
                return FIELD_NUMBER_48;
            case 48:
                return FIELD_NUMBER_49;
            case 49:
                return FIELD_NUMBER_50;
            case 50:
                return FIELD_NUMBER_51;
            case 51:
                return FIELD_NUMBER_52;
            case 52:
                // The TripEnums. prefix reads the same static field as the unqualified references
                // around it.
                return TripEnums.FIELD_NUMBER_53;
            case 53:
                // Highest recognised input; any larger value reaches the default.
                return FIELD_NUMBER_54;
            // 0 serves as the not-found result that NumberVerifier tests for. No constant equals
            // 0, so a real result cannot be mistaken for it.
            default:
                return 0;
        }
    }

    /**
     * Public no-argument constructor; instances carry no state, since every member is static.
     */
    public TripEnums() {
    }
}

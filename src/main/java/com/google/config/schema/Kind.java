/*
 * Holds sixteen int constants, VALUE_1 to VALUE_16, each equal to its suffix and assigned in the
 * static block. valueForIndex turns indexes 0 to 15 into 1 to 16 and any other index into 0.
 * verifier gives out the shared KindVerifier that relies on that lookup, and Label places that
 * verifier in its schema array.
 */
package com.google.config.schema;

import com.google.ag.bx;

public final class Kind {

    /**
     * VALUE_1 and VALUE_2 are public; the other fourteen are private.
     */
    public static final int VALUE_1;
    public static final int VALUE_2;
    private static final int VALUE_3;
    private static final int VALUE_4;
    private static final int VALUE_5;
    private static final int VALUE_6;
    private static final int VALUE_7;
    private static final int VALUE_8;
    private static final int VALUE_9;
    private static final int VALUE_10;
    private static final int VALUE_11;
    private static final int VALUE_12;
    private static final int VALUE_13;
    private static final int VALUE_14;
    private static final int VALUE_15;
    private static final int VALUE_16;
    private static final int[] VALUES;

    public static bx verifier() {
        return KindVerifier.INSTANCE;
    }

    // Maps a zero-based index to its constant, or 0 when the index is unknown.
    public static int valueForIndex(int index) {
        // No gaps: index 9 returns 10, while -1 or 16 return 0.
        switch(index) {
        case 0:
            return VALUE_1;
        case 1:
            return VALUE_2;
        case 2:
            return VALUE_3;
        case 3:
            return VALUE_4;
        case 4:
            return VALUE_5;
        case 5:
            return VALUE_6;
        case 6:
            return VALUE_7;
        case 7:
            return VALUE_8;
        case 8:
            return VALUE_9;
        case 9:
            return VALUE_10;
        case 10:
            return VALUE_11;
        case 11:
            return VALUE_12;
        case 12:
            return VALUE_13;
        case 13:
            return VALUE_14;
        case 14:
            return VALUE_15;
        case 15:
            return VALUE_16;
        default:
            return 0;
        }
    }

    static {
        // Placed after valueForIndex in the source, yet it runs during class initialization,
        // before any outside call to valueForIndex can read the fields.
        VALUE_1 = 1;
        VALUE_2 = 2;
        VALUE_3 = 3;
        VALUE_4 = 4;
        VALUE_5 = 5;
        VALUE_6 = 6;
        VALUE_7 = 7;
        VALUE_8 = 8;
        VALUE_9 = 9;
        VALUE_10 = 10;
        VALUE_11 = 11;
        VALUE_12 = 12;
        VALUE_13 = 13;
        VALUE_14 = 14;
        VALUE_15 = 15;
        VALUE_16 = 16;
        VALUES = new int[]{};
    }
}

/*
 * Holds twelve integer codes and a lookup that maps selected input numbers to the code one higher,
 * with 0 for every other input. getVerifier exposes a checker based on that lookup.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

public final class ResultTypeConstants {
    /**
     * Lists the twelve codes in ascending order, from 1 to 74.
     */
    private static final int[] typeValues;
    private static final int typeOne;
    public static final int typeThirty;
    public static final int typeTwentySeven;
    private static final int typeTwentySix;
    public static final int typeTwentyNine;
    public static final int typeSixty;
    public static final int typeSeventyFour;
    public static final int typeFortySix;
    public static final int typeFiftyOne;
    private static final int typeFiftyNine;
    public static final int typeThree;
    public static final int typeTwentyEight;

    static {
        // Because these finals are assigned in this block rather than at declaration, they are not
        // compile-time constants. Reading any of them runs this block first.
        typeOne = 1;
        typeThree = 3;
        typeTwentySix = 26;
        typeTwentySeven = 27;
        typeTwentyEight = 28;
        typeTwentyNine = 29;
        typeThirty = 30;
        typeFortySix = 46;
        typeFiftyOne = 51;
        typeFiftyNine = 59;
        typeSixty = 60;
        typeSeventyFour = 74;
        typeValues = new int[]{typeOne, typeThree, typeTwentySix, typeTwentySeven, typeTwentyEight, typeTwentyNine, typeThirty, typeFortySix, typeFiftyOne, typeFiftyNine, typeSixty, typeSeventyFour};
    }

    /**
     * Returns number plus one for the listed inputs and 0 otherwise. For example, getTypeCode(25)
     * returns 26 and getTypeCode(0) returns 1, while getTypeCode(1) returns 0 because 1 is not
     * listed. No listed input yields 0, so 0 always means an unknown number.
     */
    public static int getTypeCode(int number) {
        switch (number) {
            case 0:
                return typeOne;
            case 2:
                return typeThree;
            case 25:
                return typeTwentySix;
            case 26:
                return typeTwentySeven;
            case 27:
                return typeTwentyEight;
            case 28:
                return typeTwentyNine;
            case 29:
                return typeThirty;
            case 45:
                return typeFortySix;
            case 50:
                return typeFiftyOne;
            case 58:
                return typeFiftyNine;
            case 59:
                return typeSixty;
            case 73:
                return typeSeventyFour;
            default:
                return 0;
        }
    }

    public static bx getVerifier() {
        return ResultTypeVerifier.verifierInstance;
    }
}

/*
 * Lists nine kind constants, 1 to 9, and maps wire numbers onto them by shifting each up by one:
 * number n in 0 to 8 gives kind n + 1. getValidator hands out the single KindValidator, which uses
 * kindForNumber to accept or reject a number.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

public final class KindValues {

    public static final int KIND_TWO = 2;
    private static final int KIND_ONE = 1;
    private static final int KIND_THREE = 3;
    private static final int KIND_FOUR = 4;
    private static final int KIND_FIVE = 5;

    private static final int KIND_SIX = 6;
    private static final int KIND_SEVEN = 7;
    private static final int KIND_EIGHT = 8;
    private static final int KIND_NINE = 9;
    private static final int[] KIND_VALUES = new int[]{KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR, KIND_FIVE, KIND_SIX, KIND_SEVEN, KIND_EIGHT, KIND_NINE};
    public static bx getValidator() {
        return KindValidator.INSTANCE;
    }
    // Maps a wire number to its kind; 0 when the number is unknown.
    public static int kindForNumber(int number) {
        // Numbers with no case, such as 9 or -1, leave this unchanged, and KindValidator rejects
        // them for that reason.
        int kind = 0;
        switch (number) {
            case 0: {

                // Example: kindForNumber(0) returns KIND_ONE, which is 1; kindForNumber(8) returns
                // 9.
                kind = KindValues.KIND_ONE;
                break;

            }
            case 1: {

                kind = 2;
                break;

            }
            case 2: {

                kind = 3;
                break;

            }
            case 3: {

                kind = 4;
                break;

            }
            case 4: {

                kind = 5;
                break;

            }
            case 5: {

                kind = 6;
                break;

            }
            case 6: {

                kind = 7;
                break;

            }
            case 7: {

                kind = 8;
                break;

            }
            case 8: {

                kind = 9;
                break;

            }
        }

        return kind;
    }
}

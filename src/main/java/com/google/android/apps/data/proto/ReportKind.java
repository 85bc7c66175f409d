/*
 * Defines three report kinds, 1 to 3, and maps wire numbers 0, 1 and 2 onto them by adding one.
 * getValidator returns the single ReportKindValidator used in Report's request-3 array.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

public final class ReportKind {

    private static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    private static final int[] KIND_VALUES = new int[]{KIND_ONE, KIND_TWO, KIND_THREE};
    public static bx getValidator() {
        return ReportKindValidator.INSTANCE;
    }
    // Maps a wire number to its kind; 0 when the number is unknown.
    public static int kindForNumber(int number) {
        int kind = 0;
        switch (number) {
            case 0: {

                // kindForNumber(0) gives KIND_ONE, 1; kindForNumber(3) has no case and gives 0.
                kind = ReportKind.KIND_ONE;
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
        }

        return kind;
    }
}

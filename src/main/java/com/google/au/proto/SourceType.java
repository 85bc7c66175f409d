/*
 * Names three source numbers, 1 to 3, maps the inputs 0 to 2 onto them, and supplies the shared
 * verifier that LocationInfo3 passes into its du.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class SourceType {
    public static final int FIRST_VALUE = 1;
    private static final int SECOND_VALUE = 2;
    private static final int THIRD_VALUE = 3;
    private static final int[] VALUES = {FIRST_VALUE, SECOND_VALUE, THIRD_VALUE};

    public static bx getVerifier() {
        return SourceTypeVerifier.INSTANCE;
    }

    /**
     * Shifts by one: forNumber(0) returns FIRST_VALUE (1) and forNumber(2) returns THIRD_VALUE
     * (3). Any other input returns 0, which SourceTypeVerifier rejects.
     */
    public static int forNumber(int num) {
        int i;
        switch (num) {
            case 0:
                i = FIRST_VALUE;
                break;
            case 1:
                i = SECOND_VALUE;
                break;
            case 2:
                i = THIRD_VALUE;
                break;
            default:
                i = 0;
                break;
        }
        return i;
    }
}

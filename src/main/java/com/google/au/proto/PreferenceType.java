/*
 * Names the preference numbers 1 to 3, maps the inputs 0 to 2 onto them, and hands out the shared
 * verifier.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class PreferenceType {
    public static final int AVOID = 1;
    public static final int PREFER = 2;
    private static final int REQUIRE = 3;
    private static final int[] VALUES = {AVOID, PREFER, REQUIRE};

    public static bx getVerifier() {
        return PreferenceTypeVerifier.INSTANCE;
    }

    /**
     * Shifts by one: forNumber(0) returns AVOID (1) and forNumber(2) returns REQUIRE (3). Inputs
     * such as 3 or -1 give 0, which PreferenceTypeVerifier rejects.
     */
    public static int forNumber(int num) {
        int i;
        switch (num) {
            case 0:
                i = AVOID;
                break;
            case 1:
                i = PREFER;
                break;
            case 2:
                i = REQUIRE;
                break;
            default:
                i = 0;
                break;
        }
        return i;
    }
}

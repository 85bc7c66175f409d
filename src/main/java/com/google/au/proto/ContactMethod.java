/*
 * Groups four int contact constants, 1 through 4, with a forNumber lookup and a verifier that
 * accepts any number forNumber maps to a nonzero value.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ContactMethod {
    private static final int[] VALUES;
    public static final int PHONE = 1;
    public static final int EMAIL = 2;
    public static final int POSTAL = 3;
    public static final int FAX = 4;

    static {
        VALUES = new int[]{1, 2, 3, 4};
    }

    public static bx getVerifier() {
        return ContactMethodVerifier.INSTANCE;
    }

    public static int forNumber(int number) {
        switch (number) {
            case 0: {
                return PHONE;
            }
            case 1: {
                return EMAIL;
            }
            case 2: {
                return POSTAL;
            }
            case 3: {
                return FAX;
            }
        }
        // 0 marks an unmatched number, which ContactMethodVerifier treats as rejection.
        return 0;
    }
}

/*
 * Maps 0, 1 and 2 to the ints 1, 2 and 3 held in its constants, and hands out the shared verifier
 * that checks this mapping.
 */
package com.google.au.proto2;

import com.google.ag.bx;

public final class ModificationType {
    private static final int TYPE_CREATE = 1;
    private static final int TYPE_UPDATE = 2;
    public static final int TYPE_DELETE = 3;
    private static final int[] VALUES;

    static {
        VALUES = new int[] { 1, 2, 3 };
    }

    public static bx getVerifier() {
        return ModificationTypeVerifier.INSTANCE;
    }

    /**
     * Example: forNumber(2) returns 3, equal to TYPE_DELETE; forNumber(3) or any negative n
     * returns 0.
     */
    public static int forNumber(final int n) {
        switch (n) {
            default: {
                return 0;
            }
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
        }
    }
}

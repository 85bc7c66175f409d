/*
 * Enumerates three outcomes numbered 0, 1 and 2. a() returns the number of a constant, and
 * forNumber maps a number back to its constant or to null when it is unknown.
 */
package com.google.common.logging.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum PathStatus implements bv {
    OKAY(0),
    NO_ENDPOINTS_FOUND(1),
    NO_PATH_FOUND(2);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * For example, forNumber(2) gives NO_PATH_FOUND and forNumber(3) gives null, so a result must
     * be checked for null before use.
     */
    public static PathStatus forNumber(int i) {
        switch (i) {
            case 0:
                return OKAY;
            case 1:
                return NO_ENDPOINTS_FOUND;
            case 2:
                return NO_PATH_FOUND;
            default:
                return null;
        }
    }

    public static bx getVerifier() {
        return PathStatusVerifier.INSTANCE;
    }

    private PathStatus(int i) {
        this.number = i;
    }
}

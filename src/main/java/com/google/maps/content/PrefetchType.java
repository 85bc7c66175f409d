/*
 * Enum of three prefetch kinds numbered 0 to 2. a returns a constant's number, forNumber maps a
 * number back to its constant, and verifier returns a check built on forNumber.
 */
package com.google.maps.content;

import com.google.ag.bv;
import com.google.ag.bx;

public enum PrefetchType implements bv {
    UNKNOWN_PREFETCH_TYPE(0),
    PROVIDED_CONTEXT(1),
    OTHER_CONTEXTS(2);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Unknown numbers such as 3 or -1 give null, not an exception.
     */
    public static PrefetchType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_PREFETCH_TYPE;
            case 1:
                return PROVIDED_CONTEXT;
            case 2:
                return OTHER_CONTEXTS;
            default:
                return null;
        }
    }

    public static bx verifier() {
        return PrefetchTypeVerifier.INSTANCE;
    }

    private PrefetchType(int i) {
        this.number = i;
    }
}

/*
 * Enum of four offering kinds numbered 0 to 3. a returns a constant's number, forNumber maps a
 * number back to its constant, and verifier returns a check built on forNumber.
 */
package com.google.maps.offering;

import com.google.ag.bv;
import com.google.ag.bx;

public enum OfferingType implements bv {
    UNKNOWN_OFFERING_TYPE(0),
    DISH(1),
    PRODUCT_CATEGORY(2),
    ACTIVITY(3);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Numbers outside 0 to 3 give null rather than an exception; for example, 4 gives null.
     */
    public static OfferingType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_OFFERING_TYPE;
            case 1:
                return DISH;
            case 2:
                return PRODUCT_CATEGORY;
            case 3:
                return ACTIVITY;
            default:
                return null;
        }
    }

    public static bx verifier() {
        return OfferingTypeVerifier.INSTANCE;
    }

    private OfferingType(int i) {
        this.number = i;
    }
}

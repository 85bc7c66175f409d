/*
 * Enum of three recommendation values numbered 0 to 2. a returns a constant's number, forNumber
 * maps a number back to its constant, and verifier returns a check built on forNumber.
 */
package com.google.maps.offering;

import com.google.ag.bv;
import com.google.ag.bx;

public enum Recommendation implements bv {
    UNKNOWN_RECOMMENDATION(0),
    RECOMMEND(1),
    NOT_RECOMMEND(2);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Numbers outside 0 to 2, such as 3, give null.
     */
    public static Recommendation forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_RECOMMENDATION;
            case 1:
                return RECOMMEND;
            case 2:
                return NOT_RECOMMEND;
            default:
                return null;
        }
    }

    public static bx verifier() {
        return RecommendationVerifier.INSTANCE;
    }

    private Recommendation(int i) {
        this.number = i;
    }
}

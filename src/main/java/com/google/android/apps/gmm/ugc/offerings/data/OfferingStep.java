/*
 * Lists the offering flow steps with fixed numbers; forNumber maps a number back to its step, and
 * the Verifier accepts exactly the numbers forNumber knows.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

import com.google.ag.bv;
import com.google.ag.bx;

/** One question of the offering flow about a photo. */
public enum OfferingStep implements bv {
    UNKNOWN(0),
    OFFERING_NAME(1),
    OFFERING_NAME_WITH_SUGGEST(2),
    OFFERING_PRICE(3),
    OFFERING_RECOMMENDATION(4);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Returns null, not an exception, for numbers outside 0 to 4; for example forNumber(5) is null
     * while forNumber(3) is OFFERING_PRICE.
     */
    public static OfferingStep forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return OFFERING_NAME;
            case 2:
                return OFFERING_NAME_WITH_SUGGEST;
            case 3:
                return OFFERING_PRICE;
            case 4:
                return OFFERING_RECOMMENDATION;
            default:
                return null;
        }
    }

    public static bx verifier() {
        return Verifier.INSTANCE;
    }

    private OfferingStep(int i) {
        this.number = i;
    }

    private static final class Verifier implements bx {
        static final bx INSTANCE = new Verifier();

        @Override
        public final boolean a(int i) {
            // Delegates to forNumber, so a new constant needs a case there to pass.
            return OfferingStep.forNumber(i) != null;
        }
    }
}

/*
 * Accepts a number only when RangeUnitOptions.forNumber maps it to a nonzero constant, so exactly
 * 1 to 4 pass.
 */
package com.google.maps.gmm.route;

final class RangeUnitOptionsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RangeUnitOptionsVerifier();

    private RangeUnitOptionsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RangeUnitOptions.forNumber(number) != 0;
    }
}

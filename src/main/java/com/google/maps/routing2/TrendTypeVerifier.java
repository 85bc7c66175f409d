/*
 * Accepts a number only if TrendType.forNumber finds it, so 0 and 1 pass and 2 fails; INSTANCE is
 * the sole object.
 */
package com.google.maps.routing2;

final class TrendTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrendTypeVerifier();

    private TrendTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrendType.forNumber(number) != null;
    }
}

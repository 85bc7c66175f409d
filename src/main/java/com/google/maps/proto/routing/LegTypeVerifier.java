/*
 * Singleton that accepts 1 through 5, the numbers for which LegType.forNumber returns nonzero; 0
 * and 6 fail.
 */
package com.google.maps.proto.routing;

final class LegTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LegTypeVerifier();

    private LegTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LegType.forNumber(number) != 0;
    }
}

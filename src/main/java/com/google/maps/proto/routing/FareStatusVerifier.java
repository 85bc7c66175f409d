/*
 * Singleton check whose method a is true only for 0, the one number FareStatus.forNumber accepts.
 */
package com.google.maps.proto.routing;

final class FareStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FareStatusVerifier();

    private FareStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FareStatus.forNumber(number) != null;
    }
}

/*
 * a is true only for 1, TransitType's sole constant; since forNumber returns 0 for misses, 0 is
 * never accepted.
 */
package com.google.maps.routing.proto;

final class TransitTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitTypeVerifier();

    private TransitTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TransitType.forNumber(number) != 0;
    }
}

/*
 * A shared singleton whose a is true only for 1 and 2, via TransitRoutingType.forNumber returning
 * nonzero.
 */
package com.google.maps.model.directions;

final class TransitRoutingTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitRoutingTypeVerifier();

    private TransitRoutingTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TransitRoutingType.forNumber(number) != 0;
    }
}

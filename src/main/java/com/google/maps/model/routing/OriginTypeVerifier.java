/*
 * Verifier whose a delegates to OriginType.forNumber, which finds no constant, so it returns false
 * for every number.
 */
package com.google.maps.model.routing;

final class OriginTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OriginTypeVerifier();

    private OriginTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OriginType.forNumber(number) != null;
    }
}

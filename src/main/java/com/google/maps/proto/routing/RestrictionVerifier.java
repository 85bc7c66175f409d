/*
 * Singleton check that passes only 0, since Restriction.forNumber resolves no other number.
 */
package com.google.maps.proto.routing;

final class RestrictionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RestrictionVerifier();

    private RestrictionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Restriction.forNumber(number) != null;
    }
}
